/*
 * Gives one role to several members in a single setting request. call() builds one GroupMember
 * entry per user id, each with the same role, wraps them in a setting of type 11 and sends it
 * under Group.Setting.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.List;
import java.util.concurrent.Callable;

/** Gives members a role (setting type 11: the members with the role they get). */
public final class SetGroupMemberRolesCallable implements Callable<ResultHolder<GroupProtos.GroupSettingResponse>> {
    public final GroupManager manager;
    public final String groupId;
    public final int role;
    public final List<String> userIds;

    public SetGroupMemberRolesCallable(GroupManager manager, String groupId, int role, List<String> userIds) {
        this.manager = manager;
        this.groupId = groupId;
        this.role = role;
        this.userIds = userIds;
    }

    @Override
    public ResultHolder<GroupProtos.GroupSettingResponse> call() {
        GroupProtos.GroupSetting setting = new GroupProtos.GroupSetting();
        // enabled is always true here; the role travels on each member entry, not as the setting
        // value.
        setting.enabled = true;
        // The array is sized from userIds, so an empty list sends a setting with no members, and a
        // null list throws NullPointerException before anything is sent.
        setting.members = new GroupProtos.GroupMember[userIds.size()];
        for (int i = 0; i < userIds.size(); i++) {
            setting.members[i] = new GroupProtos.GroupMember();
            setting.members[i].user = GroupCommands.user(userIds.get(i));
            // Each entry gets the same role; for example, three ids with role 2 become three
            // entries, each with role 2.
            setting.members[i].role = role;
        }
        return GroupCommands.send(manager.mTarget, "Group.Setting", GroupCommands.setting(groupId, 11, setting),
                GroupProtos.GroupSettingResponse.class);
    }
}
