package app.plugin.chat;

import app.group.GroupMemberListData;
import io.reactivex.Observable;

/** The IM group chat entry of the app: creates group chats. */
public interface GroupChatPlugin {
    /**
     * Creates a group chat named groupName with the avatar, of the biz type, described by
     * description; emits the new group with its members.
     */
    Observable<GroupMemberListData> createGroupChat(String groupName, String avatar, String bizType, String description);
}
