/*
 * Changes a group's editable fields with one Group.Setting command. The name, head url, tag,
 * location and introduction are gathered into an ordered map and serialized by Gson into a string
 * setting. GroupCommands.setting wraps that setting with the group id and setting type 13, and
 * GroupCommands.send sends it.
 */
package app.group;

import com.google.gson.Gson;

import app.im.model.ResultHolder;
import groupextra.GroupExtraInfo;
import groupproto.GroupProtos;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Changes a group's name, head, tag, location and introduction (setting type 13, json text). */
public final class ModifyGroupInfoCallable implements Callable<ResultHolder<GroupProtos.GroupSettingResponse>> {
    public final GroupObservables observables;
    public final String groupId;
    public final String name;
    public final String headUrl;
    public final String tag;
    public final GroupExtraInfo location;
    public final String introduction;

    /**
     * The constructor takes location before tag, which differs from the field order, so arguments
     * must follow the parameter order.
     */
    public ModifyGroupInfoCallable(GroupObservables observables, String groupId, String name, String headUrl, GroupExtraInfo location, String tag, String introduction) {
        this.observables = observables;
        this.groupId = groupId;
        this.name = name;
        this.headUrl = headUrl;
        this.location = location;
        this.tag = tag;
        this.introduction = introduction;
    }

    @Override
    public ResultHolder<GroupProtos.GroupSettingResponse> call() {
        // All five keys are put each time. With Gson's default settings null values are left out,
        // so a call with only a name sends just {"groupName":...}.
        Map<String, Object> changes = new LinkedHashMap<>();
        changes.put("groupName", name);
        changes.put("groupHeadUrl", headUrl);
        changes.put("tag", tag);
        changes.put("location", location);
        changes.put("introduction", introduction);
        GroupProtos.GroupStringSetting setting = new GroupProtos.GroupStringSetting();
        setting.value = new Gson().toJson(changes);
        // The answer is parsed into a GroupSettingResponse holder. If the send throws,
        // GroupCommands.send turns the exception into the client's error answer.
        return GroupCommands.send(observables.groupId, "Group.Setting", GroupCommands.setting(groupId, 13, setting),
                GroupProtos.GroupSettingResponse.class);
    }
}
