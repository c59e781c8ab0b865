/*
 * Blocking callable that sends a quit request for one group through the signal client tagged by
 * the target's GroupClient and parses the reply into a quit response holder. Exceptions raised
 * while building or sending are turned into an error response by the client, so send failures come
 * back as a parsed result rather than being thrown.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.chat.db.GroupClientRequest;
import app.message.GroupResponse;
import app.message.client.GroupClient;
import groupproto.GroupProtos;

import com.google.protobuf.nano.MessageNano;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class QuitGroupCallable implements Callable {
    public final GroupManager manager;
    public final String groupId;

    @Override
    public final Object call() {
        GroupManager manager = this.manager;
        String groupId = this.groupId;
        GroupClient client = GroupClient.getInstance(manager.mTarget);
        // Throws NullPointerException before any request is built if no client exists for the
        // target.
        Objects.requireNonNull(client);
        GroupResponse signalResponse;
        try {
            GroupProtos.QuitGroupRequest quitGroupRequest = new GroupProtos.QuitGroupRequest();
            quitGroupRequest.groupId = groupId;
            // Waits up to 10000 ms for the reply, the same length as the timeout fetchWithTimeout
            // puts around this callable in quitGroup.
            signalResponse = KwaiSignalClient.getInstance(client.tag).sendSync("Group.Quit", MessageNano.toByteArray(quitGroupRequest), 10000);
        } catch (Exception e) {
            signalResponse = client.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(signalResponse, GroupProtos.QuitGroupResponse.class);
    }

    public QuitGroupCallable(GroupManager manager, String groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }
}
