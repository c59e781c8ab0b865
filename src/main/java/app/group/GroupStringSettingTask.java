/*
 * Sends a group setting request carrying one string value under setting type 2 and returns the
 * parsed GroupSettingResponse result. The group id and value are sent without any emptiness check,
 * and the call passes 10000 as the sendSync timeout argument.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.message.client.GroupClient;
import com.google.protobuf.nano.MessageNano;
import app.chat.db.GroupClientRequest;
import groupproto.GroupProtos;
import app.message.GroupResponse;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class GroupStringSettingTask implements Callable {
    public final GroupManager manager;
    public final String groupId;
    public final String value;

    public GroupStringSettingTask(GroupManager manager, String groupId, String value) {
        this.manager = manager;
        this.groupId = groupId;
        this.value = value;
    }

    @Override
    public final Object call() {
        GroupManager manager = this.manager;
        String groupId = this.groupId;
        String value = this.value;
        GroupClient groupClient = GroupClient.getInstance(manager.mTarget);
        Objects.requireNonNull(groupClient);
        GroupResponse sendResult;
        try {
            GroupProtos.GroupSettingRequest request = new GroupProtos.GroupSettingRequest();
            request.groupId = groupId;
            GroupProtos.GroupStringSetting setting = new GroupProtos.GroupStringSetting();
            setting.value = value;
            request.settingType = 2;
            request.setting = setting;
            sendResult = KwaiSignalClient.getInstance(groupClient.tag).sendSync("Group.Setting", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            sendResult = groupClient.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(sendResult, GroupProtos.GroupSettingResponse.class);
    }
}
