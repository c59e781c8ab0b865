/*
 * Fetches one join request from the server synchronously and returns the reply parsed as
 * JoinRequestGetResponse. When StringUtils.isEmpty accepts the group id, call() builds a local
 * GroupResponse with code 1004 and "group id is empty". Otherwise it packs the id and the request
 * id into a JoinRequestGetRequest and sends it on "Group.JoinRequestGet".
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

public final class GetJoinRequestCall implements Callable {
    public final String groupId;
    public final long requestId;
    public final GroupManager service;

    public GetJoinRequestCall(GroupManager groupManager, String string, long l) {
        this.service = groupManager;
        this.groupId = string;
        this.requestId = l;
    }

    @Override
    public final Object call() {
        GroupManager groupManager = this.service;
        String string = this.groupId;
        long l = this.requestId;
        GroupClientRequest groupClientRequest = GroupClient.getInstance(groupManager.mTarget);
        GroupResponse messageResponse;
        try {
            // The check sits inside the try, so a local rejection and a network failure reach
            // parseResponse the same way.
            if (StringUtils.isEmpty(string)) {
                messageResponse = new GroupResponse();
                messageResponse.setResultCode(1004);
                messageResponse.setErrorMessage("group id is empty");
            } else {
                GroupProtos.JoinRequestGetRequest request = new GroupProtos.JoinRequestGetRequest();
                request.groupId = string;
                request.requestId = l;
                messageResponse = KwaiSignalClient.getInstance(groupClientRequest.tag)
                        .sendSync("Group.JoinRequestGet", MessageNano.toByteArray(request), 10000);
            }
        } catch (Exception e) {
            // Serialisation or send exceptions become an error response, so callers read failures
            // from the result instead of catching them.
            messageResponse = groupClientRequest.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(messageResponse, GroupProtos.JoinRequestGetResponse.class);
    }
}
