/*
 * Sends a group setting request that carries one int value and returns the parsed
 * GroupSettingResponse result. It builds the same request shape as the boolean, option and string
 * setting tasks, but uses a different setting type and wrapper. Unlike the boolean and option
 * tasks, it does not check the group id for emptiness before sending.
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

public final class GroupIntSettingTask implements Callable {
    public final GroupManager manager;
    public final String groupId;
    public final int value;

    public GroupIntSettingTask(GroupManager manager, String groupId, int value) {
        this.manager = manager;
        this.groupId = groupId;
        this.value = value;
    }

    @Override
    public final Object call() {
        GroupManager manager = this.manager;
        String groupId = this.groupId;
        int value = this.value;
        GroupClient groupClient = GroupClient.getInstance(manager.mTarget);
        Objects.requireNonNull(groupClient);
        GroupResponse sendResult;
        try {
            GroupProtos.GroupSettingRequest request = new GroupProtos.GroupSettingRequest();
            request.groupId = groupId;
            GroupProtos.GroupIntSetting setting = new GroupProtos.GroupIntSetting();
            setting.value = value;
            // setting type 4 carries an integer value
            request.settingType = 4;
            request.setting = setting;
            sendResult = KwaiSignalClient.getInstance(groupClient.tag).sendSync("Group.Setting", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            sendResult = groupClient.buildErrorResponse(e);
        }
        return GroupClientRequest.parseResponse(sendResult, GroupProtos.GroupSettingResponse.class);
    }
}
