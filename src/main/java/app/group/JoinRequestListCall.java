/*
 * Callable that fetches join requests for a group: it builds a JoinRequestList request from
 * groupId, keyword and page, sends it synchronously through the signal client for the group
 * client's tag, and parses the reply as a JoinRequestListResponse.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import com.google.protobuf.nano.MessageNano;

import app.chat.db.GroupClientRequest;
import app.message.GroupResponse;
import app.message.client.GroupClient;
import groupproto.GroupProtos;
import util.StringUtils;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class JoinRequestListCall implements Callable
{
    public final GroupManager context;
    public final String groupId;
    public final String keyword;
    public final int page;

    @Override
    public final Object call()
    {
        GroupManager context = this.context;
        String groupId = this.groupId;
        String keyword = this.keyword;
        int page = this.page;
        GroupClientRequest groupClientRequest = GroupClient.getInstance(context.mTarget);
        Objects.requireNonNull(groupClientRequest);
        GroupResponse response;
        try
        {
            // An empty groupId makes a local GroupResponse with code 1004 and a message, which
            // goes through the same parse as a real reply, so callers see one result shape.
            if (StringUtils.isEmpty(groupId))
            {
                response = new GroupResponse();
                response.setResultCode(1004);
                response.setErrorMessage("group id is empty");
            }
            else
            {
                GroupProtos.JoinRequestListRequest request = new GroupProtos.JoinRequestListRequest();
                request.groupId = groupId;
                if (!StringUtils.isEmpty(keyword))
                {
                    // keyword fills the request's offset field only when non-empty; otherwise that
                    // field keeps its default.
                    request.offset = keyword;
                }
                // page is sent as the request's count.
                request.count = page;
                response = KwaiSignalClient.getInstance(groupClientRequest.tag).sendSync("Group.JoinRequestList", MessageNano.toByteArray(request), 10000);
            }
        }
        catch (Exception exception)
        {
            // Exceptions from encoding or sending become an error response from the group client.
            response = groupClientRequest.buildErrorResponse(exception);
        }
        return GroupClientRequest.parseResponse(response, GroupProtos.JoinRequestListResponse.class);
    }

    public JoinRequestListCall(GroupManager groupManager, String groupId, String keyword, int page)
    {
        this.context = groupManager;
        this.groupId = groupId;
        this.keyword = keyword;
        this.page = page;
    }
}
