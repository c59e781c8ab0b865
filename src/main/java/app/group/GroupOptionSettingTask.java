/*
 * Sends a group setting request that carries one option flag under setting type 8 and returns the
 * parsed GroupSettingResponse result. It follows the same flow as the boolean setting task, but
 * checks the id with StringUtils rather than TextUtils and wraps the flag in a GroupOptionSetting.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.message.client.GroupClient;
import com.google.protobuf.nano.MessageNano;
import app.chat.db.GroupClientRequest;
import groupproto.GroupProtos;
import app.im.model.ResultHolder;
import util.StringUtils;
import app.message.GroupResponse;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class GroupOptionSettingTask implements Callable {
    public final GroupManager groupManager;
    public final String groupId;
    public final boolean enabled;

    public GroupOptionSettingTask(GroupManager groupManager, String groupId, boolean enabled) {
        this.groupManager = groupManager;
        this.groupId = groupId;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        GroupManager groupManager = this.groupManager;
        String groupId = this.groupId;
        boolean enabled = this.enabled;
        GroupClient groupClient = GroupClient.getInstance(groupManager.mTarget);
        Objects.requireNonNull(groupClient);
        ResultHolder result;
        // An empty id is answered locally with code 1004, and no request is sent.
        if (StringUtils.isEmpty(groupId)) {
            result = new ResultHolder<>(1004);
            result.setErrorMsg("group id is empty");
        } else {
            GroupResponse sendResult;
            try {
                GroupProtos.GroupSettingRequest request = new GroupProtos.GroupSettingRequest();
                request.groupId = groupId;
                GroupProtos.GroupOptionSetting setting = new GroupProtos.GroupOptionSetting();
                setting.value = enabled;
                request.settingType = 8;
                request.setting = setting;
                // Uses the sendSync overload with no timeout argument.
                sendResult = KwaiSignalClient.getInstance(groupClient.tag).sendSync("Group.Setting", MessageNano.toByteArray(request));
            } catch (Exception e) {
                sendResult = groupClient.buildErrorResponse(e);
            }
            result = GroupClientRequest.parseResponse(sendResult, GroupProtos.GroupSettingResponse.class);
        }
        return result;
    }
}
