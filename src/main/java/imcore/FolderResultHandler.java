/*
 * An RxJava step that has the folder manager store each fetched page, then emits the same page so
 * later steps can still test it.
 */
package imcore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import folder.ConversationFolderManager;
import imnet.FolderSyncResult;

/** Stores a fetched folder page and passes it on. */
public final class FolderResultHandler implements Function<FolderSyncResult, ObservableSource<FolderSyncResult>> {
    public final ConversationFolderManager manager;

    public FolderResultHandler(ConversationFolderManager manager) {
        this.manager = manager;
    }

    @Override
    public ObservableSource<FolderSyncResult> apply(FolderSyncResult result) {
        // The page is stored before it is emitted; if saving throws, the stream ends with that
        // error and the page is not passed on.
        manager.saveSyncResult(result);
        return Observable.just(result);
    }
}
