/*
 * Callable that checks groupId and uid, builds a UserSetting request naming the member by numeric
 * uid and app id, sends it through the signal client for the group client's tag, and parses the
 * reply as a SettingResponse; exceptions become error responses that pass the same parse.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;

import app.chat.db.GroupClientRequest;
import app.im.model.ResultHolder;
import app.message.GroupResponse;
import app.message.client.GroupClient;
import groupproto.GroupProtos;
import proto3.ProtoMessages;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Sends a user setting (type 7) for a group member synchronously: whether the member is silenced, and until when.
 */
public final class GroupSettingUpdateCall implements Callable
{
    public final GroupManager context;
    public final String groupId;
    public final String uid;
    public final boolean silenced;
    public final long silenceDeadline;

    @Override
    public final Object call()
    {
        GroupManager context = this.context;
        String groupId = this.groupId;
        String uid = this.uid;
        GroupClient groupClient = GroupClient.getInstance(context.mTarget);
        Objects.requireNonNull(groupClient);
        ResultHolder resultHolder;
        // Both ids must be non-empty; otherwise a ResultHolder with code 1004 and a message is
        // returned with no request sent.
        if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(uid))
        {
            GroupResponse response;
            try
            {
                GroupProtos.SettingRequest request = new GroupProtos.SettingRequest();
                request.groupId = groupId;
                GroupProtos.UserSetting setting = new GroupProtos.UserSetting();
                ProtoMessages.Int32Int64Message user = new ProtoMessages.Int32Int64Message();
                // uid must parse as a long; a value such as "abc" raises NumberFormatException,
                // which the catch below turns into an error response.
                user.timestamp = Long.valueOf(uid);
                user.type = KwaiSignalClient.getInstance().getAppId();
                setting.user = user;
                setting.silenced = this.silenced;
                // Both silence fields are copied from construction as they are; this call does not
                // check the deadline's value.
                setting.silenceDeadline = this.silenceDeadline;
                request.settingType = 7;
                request.setting = setting;
                // This send passes no third argument, unlike the other calls in this package that
                // pass 10000.
                response = KwaiSignalClient.getInstance(groupClient.tag).sendSync("Group.Setting", MessageNano.toByteArray(request));
            }
            catch (Exception exception)
            {
                response = groupClient.buildErrorResponse(exception);
            }
            return GroupClientRequest.parseResponse(response, GroupProtos.SettingResponse.class);
        }
        else
        {
            resultHolder = new ResultHolder(1004);
            resultHolder.setErrorMsg("group id or targetUid is empty");
        }
        // Reached only from the empty-id branch; the send path returns above.
        return resultHolder;
    }

    public GroupSettingUpdateCall(GroupManager groupManager, String groupId, String uid, boolean silenced, long silenceDeadline)
    {
        this.context = groupManager;
        this.groupId = groupId;
        this.uid = uid;
        this.silenced = silenced;
        this.silenceDeadline = silenceDeadline;
    }
}
