/*
 * Callable that sends one member-setting request for a group synchronously and parses the reply.
 * It builds a MemberSettingRequest with settingType 2 and the setting value as content, serializes
 * it with protobuf nano, and sends it as "Group.MemberSetting" with the argument 10000 through the
 * signal client tagged by the GroupClient. An exception from building or sending is turned into an
 * error response by the GroupClient, so parseResponse still receives a value instead of the call
 * throwing.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import com.google.protobuf.nano.MessageNano;

import app.message.client.GroupClient;
import app.chat.db.GroupClientRequest;
import groupproto.GroupProtos;
import app.message.GroupResponse;

import java.util.concurrent.Callable;

public final class GroupMemberSettingCall implements Callable {
    public final GroupManager client;
    public final String groupId;
    public final String settingValue;

    public GroupMemberSettingCall(GroupManager client0, String groupId0, String settingValue0) {
        super();
        this.client = client0;
        this.groupId = groupId0;
        this.settingValue = settingValue0;
    }

    @Override
    public final Object call() {
        GroupManager client0 = this.client;
        String groupId0 = this.groupId;
        String settingValue0 = this.settingValue;
        GroupClient groupClient = GroupClient.getInstance(client0.mTarget);
        GroupResponse packetData;
        try {
            GroupProtos.MemberSettingRequest request = new GroupProtos.MemberSettingRequest();
            request.groupId = groupId0;
            GroupProtos.MemberSettingValue value = new GroupProtos.MemberSettingValue();
            value.content = settingValue0;
            request.settingType = 2;
            request.settingValue = value;
            packetData = KwaiSignalClient.getInstance(groupClient.tag)
                    .sendSync("Group.MemberSetting", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            packetData = groupClient.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(packetData, GroupProtos.MemberSettingResponse.class);
    }
}
