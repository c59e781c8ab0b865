/*
 * Sends a synchronous delete request for one group and returns the server reply parsed into a
 * ResultHolder of GroupDeleteResponse. The group id is not checked, so a null or empty id is sent
 * as it is.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.message.client.GroupClient;
import com.google.protobuf.nano.MessageNano;
import app.chat.db.GroupClientRequest;
import groupproto.GroupProtos;
import app.message.GroupResponse;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class GroupDeleteTask implements Callable {
    public final GroupManager manager;
    public final String groupId;

    public GroupDeleteTask(GroupManager manager, String groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public final Object call() {
        GroupManager manager = this.manager;
        String groupId = this.groupId;
        GroupClient groupClient = GroupClient.getInstance(manager.mTarget);
        Objects.requireNonNull(groupClient);
        GroupResponse sendResult;
        try {
            GroupProtos.GroupDeleteRequest request = new GroupProtos.GroupDeleteRequest();
            request.groupId = groupId;
            sendResult = KwaiSignalClient.getInstance(groupClient.tag).sendSync("Group.Delete", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            sendResult = groupClient.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(sendResult, GroupProtos.GroupDeleteResponse.class);
    }
}
