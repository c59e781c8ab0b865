package app.group;

import app.message.client.GroupClient;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.SignalManager;
import core.ResultParser;
import groupproto.GroupProtos;
import transport.SendResult;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Callable that asks the server to delete one group and returns the parsed response.
 */
public final class GroupDeleteTask implements Callable {
    public final GroupOperationManager manager;
    public final String groupId;

    public GroupDeleteTask(GroupOperationManager manager, String groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public final Object call() {
        GroupOperationManager manager = this.manager;
        String groupId = this.groupId;
        GroupClient groupClient = GroupClient.getInstance(manager.subBiz);
        Objects.requireNonNull(groupClient);
        SendResult sendResult;
        try {
            GroupProtos.GroupDeleteRequest request = new GroupProtos.GroupDeleteRequest();
            request.groupId = groupId;
            // Blocking send with a 10000 ms timeout; any thrown exception becomes an error result.
            sendResult = SignalManager.getSignalClient(groupClient.subBiz).sendSync("Group.Delete", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            sendResult = groupClient.buildErrorResult(e);
        }
        return ResultParser.parse(sendResult, GroupProtos.GroupDeleteResponse.class);
    }
}
