/*
 * Callable that synchronously sends a JoinRequestAckRequest for a group as "Group.JoinRequestAck"
 * and parses the reply into a JoinRequestAckResponse. The request carries the group id, type,
 * sequence id, content passed through StringUtils.nullToEmpty, and the silent flag, and is
 * serialized with protobuf nano. An exception from building or sending becomes an error response
 * from the GroupClient, so parseResponse always receives a packet.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import com.google.protobuf.nano.MessageNano;

import app.message.client.GroupClient;
import app.chat.db.GroupClientRequest;
import groupproto.GroupProtos;
import app.message.GroupResponse;
import util.StringUtils;

import java.util.concurrent.Callable;

public final class GroupMessageSendCall implements Callable {
    public final GroupManager client;
    public final String groupId;
    public final int messageType;
    public final long messageSeq;
    public final String content;
    public final boolean isSilent;

    /**
     * The long sequence id comes before the int type here, although the fields declare type first;
     * an int passed as the third argument silently widens into the sequence id.
     */
    public GroupMessageSendCall(GroupManager client0, String groupId0, long l,
                         int messageType0, String content0, boolean isSilent0) {
        this.client = client0;
        this.groupId = groupId0;
        this.messageSeq = l;
        this.messageType = messageType0;
        this.content = content0;
        this.isSilent = isSilent0;
    }

    @Override
    public final Object call() {
        GroupManager client0 = this.client;
        String groupId0 = this.groupId;
        long l = this.messageSeq;
        int messageType0 = this.messageType;
        String content0 = this.content;
        boolean isSilent0 = this.isSilent;
        GroupClient groupClient = GroupClient.getInstance(client0.mTarget);
        GroupResponse packetData;
        try {
            GroupProtos.JoinRequestAckRequest request = new GroupProtos.JoinRequestAckRequest();
            request.groupId = groupId0;
            request.type = messageType0;
            request.seqId = l;
            request.content = StringUtils.nullToEmpty(content0);
            request.silent = isSilent0;
            packetData = KwaiSignalClient.getInstance(groupClient.tag)
                    .sendSync("Group.JoinRequestAck", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            packetData = groupClient.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(packetData, GroupProtos.JoinRequestAckResponse.class);
    }
}
