/*
 * Cancels a pending join request on the server synchronously and returns the parsed reply. call()
 * rejects an empty group id locally, without any network call, using result code 1004 and the
 * message "group id is empty". Any other id is packed with the request id into a
 * JoinRequestCancelRequest and sent on "Group.JoinRequestCancel". Both paths, and any exception
 * turned into an error response, end in parseResponse against JoinRequestCancelResponse.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.chat.db.GroupClientRequest;
import app.message.GroupResponse;
import app.message.client.GroupClient;
import groupproto.GroupProtos;
import util.StringUtils;
import com.google.protobuf.nano.MessageNano;

import java.util.concurrent.Callable;

public final class CancelJoinRequestCall implements Callable {
    public final String groupId;
    public final long requestId;
    public final GroupManager service;

    public CancelJoinRequestCall(GroupManager groupManager, String string, long l) {
        this.service = groupManager;
        this.groupId = string;
        this.requestId = l;
    }

    @Override
    public final Object call() {
        GroupManager groupManager = this.service;
        String string = this.groupId;
        long l = this.requestId;
        // The GroupClient instance is held as a GroupClientRequest. Its tag selects the signal
        // client, and its buildErrorResponse wraps failures.
        GroupClientRequest groupClientRequest = GroupClient.getInstance(groupManager.mTarget);
        GroupResponse messageResponse;
        try {
            if (StringUtils.isEmpty(string)) {
                messageResponse = new GroupResponse();
                messageResponse.setResultCode(1004);
                messageResponse.setErrorMessage("group id is empty");
            } else {
                GroupProtos.JoinRequestCancelRequest request = new GroupProtos.JoinRequestCancelRequest();
                request.groupId = string;
                request.requestId = l;
                messageResponse = KwaiSignalClient.getInstance(groupClientRequest.tag)
                        .sendSync("Group.JoinRequestCancel", MessageNano.toByteArray(request), 10000);
            }
        } catch (Exception e) {
            messageResponse = groupClientRequest.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(messageResponse, GroupProtos.JoinRequestCancelResponse.class);
    }
}
