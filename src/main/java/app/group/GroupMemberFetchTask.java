/*
 * Runs a group setting call through GroupClient.setGroupSetting with the given user ids and a
 * false flag, and parses the reply as a GroupSettingResponse. An empty group id is answered
 * locally with result code 1004, and no call is made.
 */
package app.group;

import android.text.TextUtils;

import app.message.client.GroupClient;
import app.chat.db.GroupClientRequest;
import groupproto.GroupProtos;
import app.im.model.ResultHolder;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class GroupMemberFetchTask implements Callable {
    public final GroupManager groupManager;
    public final String groupId;
    public final List userIds;

    public GroupMemberFetchTask(GroupManager groupManager, String groupId, List userIds) {
        this.groupManager = groupManager;
        this.groupId = groupId;
        this.userIds = userIds;
    }

    @Override
    public final Object call() {
        GroupManager groupManager = this.groupManager;
        String groupId = this.groupId;
        List userIds = this.userIds;
        GroupClient groupClient = GroupClient.getInstance(groupManager.mTarget);
        Objects.requireNonNull(groupClient);
        ResultHolder result;
        if (TextUtils.isEmpty(groupId)) {
            result = new ResultHolder<>(1004);
            result.setErrorMsg("group id is empty");
        } else {
            // There is no try block here, so any exception from setGroupSetting or parseResponse
            // propagates out of call().
            result = GroupClientRequest.parseResponse(groupClient.setGroupSetting(groupId, false, userIds), GroupProtos.GroupSettingResponse.class);
        }
        return result;
    }
}
