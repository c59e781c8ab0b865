/*
 * Last step of a folder update: it takes the references collected for the changed conversations
 * and emits a single EmptyResult when nothing needs saving. Otherwise it passes on the result of
 * saving the references whose flag it set.
 */
package folder;

import com.kwai.imsdk.KwaiConversation;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import logging.LogTrace;
import logging.Logger2;

import response.EmptyResult;

/**
 * Updates the folder references of changed conversations: on a delete (change type 2) the
 * references are marked deleted and saved; other changes leave them as they are.
 */
public final class FolderUpdateMapper implements Function<List<ConversationFolderReference>, ObservableSource<EmptyResult>> {
    public final ConversationFolderManager manager;
    public final LogTrace trace;
    public final int changeType;
    public final List<KwaiConversation> conversations;

    public FolderUpdateMapper(ConversationFolderManager manager, LogTrace trace, int changeType, List<KwaiConversation> conversations) {
        this.manager = manager;
        this.trace = trace;
        this.changeType = changeType;
        this.conversations = conversations;
    }

    @Override
    public ObservableSource<EmptyResult> apply(List<ConversationFolderReference> references) {
        // Every path that saves nothing still emits one EmptyResult, so the stream continues.
        if (changeType != 2 || references == null || references.isEmpty()) {
            return Observable.just(new EmptyResult());
        }
        List<ConversationFolderReference> changed = new ArrayList<>();
        for (ConversationFolderReference reference : references) {
            // References that are already marked deleted are skipped; e.g. 3 references with 1
            // already deleted leave 2 to save, and the log reads "references deleted: 2".
            if (!reference.getDeleted()) {
                reference.setDeleted(true);
                changed.add(reference);
            }
        }
        Logger2.verbose(trace.format("references deleted: " + changed.size()));
        return changed.isEmpty() ? Observable.just(new EmptyResult()) : manager.folderBiz.saveAll(changed);
    }
}
