package imnet;

import java.util.ArrayList;
import java.util.List;

import folder.ConversationFolder;
import folder.ConversationFolderReference;

/** One page of the conversation-folder sync: folders and references since an offset. */
public class FolderSyncResult {
    public long offset;
    public boolean hasMore;
    public List<ConversationFolder> folders = new ArrayList<>();
    public List<ConversationFolderReference> references = new ArrayList<>();
}
