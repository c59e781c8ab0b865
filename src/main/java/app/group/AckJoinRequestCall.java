package app.group;

import app.chat.db.GroupClientRequest;
import app.message.MessageResponse;
import app.message.client.GroupClient;
import app.proto.GroupProto;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.SignalManager;

import java.util.concurrent.Callable;

/**
 * Blocking call that answers a join request with the given status.
 */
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
        // There is no empty group id check here, unlike the get and cancel calls; the id is sent
        // as given.
        GroupClient groupClient = GroupClient.getInstance(groupManager.appId);
        MessageResponse messageResponse;
        try {
            GroupProto.JoinRequestAckRequest request = new GroupProto.JoinRequestAckRequest();
            request.groupId = string;
            request.status = n;
            request.requestId = l;
            // Waits up to 10000 ms for the Group.JoinRequestAck reply.
            messageResponse = SignalManager.getInstance(groupClient.subBiz)
                    .sendSync("Group.JoinRequestAck", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            // Exceptions become an error response and are returned as a parsed result, not thrown.
            messageResponse = groupClient.toErrorResponse(e);
        }
        return GroupClientRequest.parseResult(messageResponse, GroupProto.JoinRequestAckResponse.class);
    }
}
