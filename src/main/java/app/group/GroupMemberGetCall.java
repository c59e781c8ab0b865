/*
 * Callable for the manager's mTarget that builds a MemberGet request from groupId and a numeric
 * user id, sends it through the signal client tagged by the group client, and turns any exception
 * into an error response that goes through the same parse step as a real reply.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import com.google.protobuf.nano.MessageNano;

import app.chat.db.GroupClientRequest;
import app.message.GroupResponse;
import app.message.client.GroupClient;
import groupproto.GroupProtos;
import proto3.ProtoMessages;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Fetches one member of a group synchronously and parses the reply into a GroupMemberResponse
 * holder.
 */
public final class GroupMemberGetCall implements Callable
{
    public final GroupManager context;
    public final String groupId;
    public final String memberUid;

    @Override
    public final Object call()
    {
        GroupManager context = this.context;
        String groupId = this.groupId;
        String memberUid = this.memberUid;
        GroupClient groupClient = GroupClient.getInstance(context.mTarget);
        Objects.requireNonNull(groupClient);
        GroupResponse response;
        try
        {
            GroupProtos.MemberGetRequest request = new GroupProtos.MemberGetRequest();
            request.groupId = groupId;
            ProtoMessages.Int32Int64Message user = new ProtoMessages.Int32Int64Message();
            // memberUid must be a decimal long; a non-numeric value such as "12a" throws
            // NumberFormatException, which the catch below turns into an error result instead of a
            // request.
            user.timestamp = Long.valueOf(memberUid);
            // The app id comes from the default signal client instance, while the send below uses
            // the instance for the group client's tag.
            user.type = KwaiSignalClient.getInstance().getAppId();
            request.user = user;
            response = KwaiSignalClient.getInstance(groupClient.tag).sendSync("Group.MemberGet", MessageNano.toByteArray(request), 10000);
        }
        catch (Exception exception)
        {
            response = groupClient.buildErrorResponse(exception);
        }
        return GroupClientRequest.parseResponse(response, GroupProtos.GroupMemberResponse.class);
    }

    public GroupMemberGetCall(GroupManager groupManager, String groupId, String memberUid)
    {
        this.context = groupManager;
        this.groupId = groupId;
        this.memberUid = memberUid;
    }
}
