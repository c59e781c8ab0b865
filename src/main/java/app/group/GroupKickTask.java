/*
 * Removes a list of users from a group. Each string id is turned into a User with the default
 * client's app id, the kick flag is copied onto the request, and the request is sent synchronously
 * and parsed as a GroupKickResponse. The request object is created outside the try, but member
 * conversion and sending both happen inside it.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.message.client.GroupClient;
import com.google.protobuf.nano.MessageNano;
import app.chat.db.GroupClientRequest;
import groupproto.GroupProtos;
import app.message.GroupResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class GroupKickTask implements Callable {
    public final GroupManager groupManager;
    public final String groupId;
    public final List userIds;
    public final boolean kickFlag;

    public GroupKickTask(GroupManager groupManager, String groupId, List userIds, boolean kickFlag) {
        this.groupManager = groupManager;
        this.groupId = groupId;
        this.userIds = userIds;
        this.kickFlag = kickFlag;
    }

    @Override
    public final Object call() {
        GroupManager groupManager = this.groupManager;
        String groupId = this.groupId;
        List userIds = this.userIds;
        boolean kickFlag = this.kickFlag;
        GroupClient groupClient = GroupClient.getInstance(groupManager.mTarget);
        Objects.requireNonNull(groupClient);
        GroupProtos.GroupKickRequest request = new GroupProtos.GroupKickRequest();
        request.groupId = groupId;
        GroupResponse sendResult;
        try {
            ArrayList users = new ArrayList<>();
            // A null list or a non-numeric id throws here, inside the try. The caller then
            // receives a parsed error response instead of an exception, and no request is sent.
            for (String userId : (List<String>) userIds) {
                GroupProtos.User user = new GroupProtos.User();
                user.uid = Long.valueOf(userId);
                user.appId = KwaiSignalClient.getInstance().getAppId();
                users.add(user);
            }
            request.members = (GroupProtos.User[]) users.toArray(new GroupProtos.User[0]);
            request.kickFlag = kickFlag;
            sendResult = KwaiSignalClient.getInstance(groupClient.tag).sendSync("Group.Kick", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            sendResult = groupClient.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(sendResult, GroupProtos.GroupKickResponse.class);
    }
}
