/*
 * Callable that synchronously sends a text setting (settingType 12) holding settingValue for a
 * group through the signal client tagged by the group client, and parses the reply as a
 * SettingResponse.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import com.google.protobuf.nano.MessageNano;

import app.chat.db.GroupClientRequest;
import app.message.GroupResponse;
import app.message.client.GroupClient;
import groupproto.GroupProtos;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class GroupSettingCall implements Callable
{
    public final GroupManager context;
    public final String groupId;
    public final String settingValue;

    @Override
    public final Object call()
    {
        GroupManager groupManager = this.context;
        String groupId = this.groupId;
        String settingValue = this.settingValue;
        GroupClient groupClient = GroupClient.getInstance(groupManager.mTarget);
        Objects.requireNonNull(groupClient);
        GroupResponse response;
        try
        {
            GroupProtos.SettingRequest request = new GroupProtos.SettingRequest();
            // groupId is not checked for emptiness here, so an empty id is sent as is.
            request.groupId = groupId;
            GroupProtos.TextSetting setting = new GroupProtos.TextSetting();
            setting.value = settingValue;
            request.settingType = 12;
            request.setting = setting;
            // Exceptions from building, encoding or sending become an error response from the
            // group client, so they do not leave call and pass through the same parse as a real
            // reply.
            response = KwaiSignalClient.getInstance(groupClient.tag).sendSync("Group.Setting", MessageNano.toByteArray(request), 10000);
        }
        catch (Exception exception)
        {
            response = groupClient.buildErrorResponse(exception);
        }
        return GroupClientRequest.parseResponse(response, GroupProtos.SettingResponse.class);
    }

    public GroupSettingCall(GroupManager groupManager, String groupId, String settingValue)
    {
        this.context = groupManager;
        this.groupId = groupId;
        this.settingValue = settingValue;
    }
}
