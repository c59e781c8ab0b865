/*
 * Sends the group's join verification mode as an int setting. call() wraps the mode, packs it with
 * the group id under setting type 5 and sends it under the Group.Setting command.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.concurrent.Callable;

/** Sets how joining the group is verified (setting type 5, an int mode). */
public final class SetGroupVerifyModeCallable implements Callable<ResultHolder<GroupProtos.GroupSettingResponse>> {
    public final GroupManager manager;
    public final String groupId;
    public final int mode;

    public SetGroupVerifyModeCallable(GroupManager manager, String groupId, int mode) {
        this.manager = manager;
        this.groupId = groupId;
        this.mode = mode;
    }

    @Override
    public ResultHolder<GroupProtos.GroupSettingResponse> call() {
        GroupProtos.GroupIntSetting setting = new GroupProtos.GroupIntSetting();
        // The mode is passed through as given, with no range check here.
        setting.value = mode;
        return GroupCommands.send(manager.mTarget, "Group.Setting", GroupCommands.setting(groupId, 5, setting),
                GroupProtos.GroupSettingResponse.class);
    }
}
