/*
 * Invites a list of users to a group by building a GroupInviteRequest from string user ids,
 * sending it synchronously and parsing the reply as a JoinStatusResponse. Each id becomes a User
 * entry tagged with the default signal client's app id. A null list returns a local 1004 error
 * without any request, while an empty list still sends a request with no members.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.message.client.GroupClient;
import com.google.protobuf.nano.MessageNano;
import app.chat.db.GroupClientRequest;
import groupproto.GroupProtos;
import app.im.model.ResultHolder;
import util.StringUtils;
import app.message.GroupResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class GroupInviteTask implements Callable {
    public final GroupManager groupManager;
    public final String groupId;
    public final List userIds;
    public final String extraInfo;
    public final boolean inviteFlag;

    public GroupInviteTask(GroupManager groupManager, String groupId, List userIds, String extraInfo, boolean inviteFlag) {
        this.groupManager = groupManager;
        this.groupId = groupId;
        this.userIds = userIds;
        this.extraInfo = extraInfo;
        this.inviteFlag = inviteFlag;
    }

    @Override
    public final Object call() {
        GroupManager groupManager = this.groupManager;
        String groupId = this.groupId;
        List userIds = this.userIds;
        String extraInfo = this.extraInfo;
        boolean inviteFlag = this.inviteFlag;
        GroupClient groupClient = GroupClient.getInstance(groupManager.mTarget);
        Objects.requireNonNull(groupClient);
        ResultHolder result;
        // Only a null list is rejected here; an empty group id is not checked.
        if (userIds == null) {
            result = new ResultHolder<>(1004);
            result.setErrorMsg("user id is empty");
        } else {
            GroupResponse sendResult;
            try {
                GroupProtos.GroupInviteRequest request = new GroupProtos.GroupInviteRequest();
                request.groupId = groupId;
                request.inviteFlag = inviteFlag;
                ArrayList users = new ArrayList<>();
                for (String userId : (List<String>) userIds) {
                    GroupProtos.User user = new GroupProtos.User();
                    // Long.valueOf throws NumberFormatException for a non-numeric id such as
                    // "abc". That exception is caught below and returned as an error response, so
                    // one bad id cancels the whole invite.
                    user.uid = Long.valueOf(userId);
                    // The app id comes from the default client instance, while the send below uses
                    // the client selected by groupClient.tag.
                    user.appId = KwaiSignalClient.getInstance().getAppId();
                    users.add(user);
                }
                request.members = (GroupProtos.User[]) users.toArray(new GroupProtos.User[0]);
                // extraInfo is set only when it is non-empty; otherwise the proto field keeps its
                // default.
                if (!StringUtils.isEmpty(extraInfo)) {
                    request.extraInfo = extraInfo;
                }
                sendResult = KwaiSignalClient.getInstance(groupClient.tag).sendSync("Group.Invite", MessageNano.toByteArray(request), 10000);
            } catch (Exception e) {
                sendResult = groupClient.buildErrorResponse(e);
            }
            result = GroupClientRequest.parseResponse(sendResult, GroupProtos.JoinStatusResponse.class);
        }
        return result;
    }
}
