/*
 * Listener for group membership changes, per-group sync with admin flag and sequence, and group
 * deletion.
 */
package app.chat.db;

import com.kwai.imsdk.KwaiConversation;

import java.util.List;

public interface GroupSyncListener {
    void onMembersChanged(int sequence, List<KwaiConversation> groups, List<KwaiConversation> target_team);

    void onSynced(long groupId, boolean isAdmin, int sequence);

    void onDeleted(long groupId);
}
