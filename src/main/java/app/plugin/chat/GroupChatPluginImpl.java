/*
 * Wraps the IM group manager's callback-based group creation in an Observable, so nothing is sent
 * until subscription and the callback's value or error becomes the stream's single item or its
 * error.
 */
package app.plugin.chat;

import java.util.Collections;

import app.group.GroupManager;
import app.group.GroupMemberListData;
import app.chat.db.ValueCallback2;
import io.reactivex.Observable;

/** Creates group chats through the IM group manager of the default IM instance; the creator is the only first member. */
public final class GroupChatPluginImpl implements GroupChatPlugin {
    @Override
    public Observable<GroupMemberListData> createGroupChat(String groupName, String avatar, String bizType, String description) {
        // The member list starts empty, and bizType must be a decimal integer string; otherwise
        // parseInt throws inside create and the emitter turns that into an error.
        return Observable.create(emitter -> GroupManager.getInstance(null).createGroupWithAvatar(Collections.emptyList(), avatar,
                groupName, description, null, null, Integer.parseInt(bizType), null, null, new ValueCallback2<GroupMemberListData>() {
                    @Override
                    public void onValue(GroupMemberListData data) {
                        emitter.onNext(data);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // tryOnError drops the error rather than throwing when the subscriber is
                        // already disposed; code 3 with message x gives the text "3: x".
                        emitter.tryOnError(new Exception(code + ": " + message));
                    }
                }));
    }
}
