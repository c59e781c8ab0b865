/*
 * Callback receiving loaded group info lists and, for an id, a list of group members.
 */
package im.message;

import app.model.GroupInfo;
import app.model.GroupMember;

import java.util.List;

public interface ConversationCallback {
    void onMessagesLoaded(List<GroupInfo> list);

    void onSessionMessages(String id, List<GroupMember> list);
}
