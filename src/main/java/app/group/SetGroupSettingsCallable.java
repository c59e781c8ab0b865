/*
 * Sends a member-level setting for the group. call() builds a member setting request of type 3,
 * whose value is a short text, and sends it under Group.MemberSetting to the target held by the
 * observables.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.concurrent.Callable;

/** Sets a member's do-not-disturb switch (member setting type 3; "1"/"0", silent or not). */
public final class SetGroupSettingsCallable implements Callable<ResultHolder<GroupProtos.MemberSettingResponse>> {
    public final GroupObservables observables;
    public final String groupId;
    public final String userId;
    public final boolean enabled;
    public final boolean silent;

    public SetGroupSettingsCallable(GroupObservables observables, String groupId, String userId, boolean enabled, boolean silent) {
        this.observables = observables;
        this.groupId = groupId;
        this.userId = userId;
        this.enabled = enabled;
        this.silent = silent;
    }

    @Override
    public ResultHolder<GroupProtos.MemberSettingResponse> call() {
        GroupProtos.MemberSettingRequest request = new GroupProtos.MemberSettingRequest();
        request.groupId = groupId;
        request.settingType = 3;
        request.settingValue = new GroupProtos.MemberSettingValue();
        // The value text comes from the two flags: enabled true with silent false gives "1", and
        // enabled false with silent true gives "0,silent".
        request.settingValue.content = (enabled ? "1" : "0") + (silent ? ",silent" : "");
        return GroupCommands.send(observables.groupId, "Group.MemberSetting", request, GroupProtos.MemberSettingResponse.class);
    }
}
