/*
 * Sends an acknowledgement of one join request to the server synchronously and returns the parsed
 * reply. The constructor captures the manager, group id, request id and status. call() copies them
 * into a JoinRequestAckRequest, sends it on "Group.JoinRequestAck" through the signal client
 * picked by the GroupClient tag, and passes the raw GroupResponse to
 * GroupClientRequest.parseResponse, which reads it as a JoinRequestAckResponse.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.chat.db.GroupClientRequest;
import app.message.GroupResponse;
import app.message.client.GroupClient;
import groupproto.GroupProtos;
import com.google.protobuf.nano.MessageNano;

import java.util.concurrent.Callable;

public final class AckJoinRequestCall implements Callable {
    public final String groupId;
    public final long requestId;
    public final int status;
    public final GroupManager service;

    public AckJoinRequestCall(GroupManager groupManager, String string, long l, int n) {
        this.service = groupManager;
        this.groupId = string;
        this.requestId = l;
        this.status = n;
    }

    @Override
    public final Object call() {
        GroupManager groupManager = this.service;
        String string = this.groupId;
        long l = this.requestId;
        int n = this.status;
        GroupClient groupClient = GroupClient.getInstance(groupManager.mTarget);
        GroupResponse messageResponse;
        try {
            GroupProtos.JoinRequestAckRequest request = new GroupProtos.JoinRequestAckRequest();
            request.groupId = string;
            request.status = n;
            request.requestId = l;
            messageResponse = KwaiSignalClient.getInstance(groupClient.tag)
                    .sendSync("Group.JoinRequestAck", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            // An exception while building or sending becomes an error response here, so the
            // failure still goes through parseResponse instead of escaping call().
            messageResponse = groupClient.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(messageResponse, GroupProtos.JoinRequestAckResponse.class);
    }
}
