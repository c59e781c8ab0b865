package imcore;

import io.reactivex.functions.Predicate;

import imnet.FolderSyncResult;

/** The folder sync is finished when the server has no more pages. */
public final class SyncFinishedPredicate implements Predicate<FolderSyncResult> {
    public static final SyncFinishedPredicate INSTANCE = new SyncFinishedPredicate();

    @Override
    public boolean test(FolderSyncResult result) {
        return !result.hasMore;
    }
}
