/*
 * Callable that sends a group setting for a list of members through the manager's group client and
 * parses the reply as a SettingResponse.
 */
package app.group;

import android.text.TextUtils;

import app.im.model.ResultHolder;
import app.message.client.GroupClient;
import app.chat.db.GroupClientRequest;
import groupproto.GroupProtos;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class GroupMemberUpdateCall implements Callable
{
    public final GroupManager context;
    public final String groupId;
    public final List members;

    @Override
    public final Object call()
    {
        GroupManager context = this.context;
        String groupId = this.groupId;
        List list = this.members;
        GroupClient groupClient = GroupClient.getInstance(context.mTarget);
        Objects.requireNonNull(groupClient);
        ResultHolder resultHolder;
        // An empty or null groupId returns a ResultHolder with code 1004 and a message without
        // contacting the client.
        if (TextUtils.isEmpty(groupId))
        {
            resultHolder = new ResultHolder(1004);
            resultHolder.setErrorMsg("group id is empty");
            return resultHolder;
        }
        // The true flag and the member list are passed straight to setGroupSetting.
        return GroupClientRequest.parseResponse(groupClient.setGroupSetting(groupId, true, list), GroupProtos.SettingResponse.class);
    }

    public GroupMemberUpdateCall(GroupManager groupManager, String groupId, List list)
    {
        this.context = groupManager;
        this.groupId = groupId;
        this.members = list;
    }
}
