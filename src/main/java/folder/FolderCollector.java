/*
 * For each conversation in the stream, loads the folder references for its target id and target
 * type, records them in the shared map under that conversation, and passes the same list on.
 */
package folder;

import com.kwai.imsdk.KwaiConversation;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/** Collects the folder references of each changed conversation into the map (by conversation). */
public final class FolderCollector implements Function<KwaiConversation, ObservableSource<List<ConversationFolderReference>>> {
    public final ConversationFolderManager manager;
    public final Map<KwaiConversation, List<ConversationFolderReference>> folderMap;

    public FolderCollector(ConversationFolderManager manager, Map folderMap) {
        this.manager = manager;
        this.folderMap = folderMap;
    }

    @Override
    public ObservableSource<List<ConversationFolderReference>> apply(KwaiConversation conversation) {
        List<ConversationFolderReference> references = manager.getReferences(conversation.getTarget(), conversation.getTargetType());
        // A side effect on the caller's map: if a conversation arrives again, its earlier entry is
        // replaced.
        folderMap.put(conversation, references);
        return Observable.just(references);
    }
}
