/*
 * Turns one boolean into a group setting request. call() wraps the flag in a boolean setting, has
 * GroupCommands.setting pack it with the group id under type 10, and sends it under Group.Setting.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.concurrent.Callable;

/** Sets whether only managers may change the group (setting type 10, a boolean). */
public final class SetGroupManageOnlyCallable implements Callable<ResultHolder<GroupProtos.GroupSettingResponse>> {
    public final GroupManager manager;
    public final String groupId;
    public final boolean enabled;

    public SetGroupManageOnlyCallable(GroupManager manager, String groupId, boolean enabled) {
        this.manager = manager;
        this.groupId = groupId;
        this.enabled = enabled;
    }

    @Override
    public ResultHolder<GroupProtos.GroupSettingResponse> call() {
        GroupProtos.GroupBooleanSetting setting = new GroupProtos.GroupBooleanSetting();
        setting.value = enabled;
        // The type number says which setting the payload is for; sibling callables send this same
        // command with types 5 and 11.
        return GroupCommands.send(manager.mTarget, "Group.Setting", GroupCommands.setting(groupId, 10, setting),
                GroupProtos.GroupSettingResponse.class);
    }
}
