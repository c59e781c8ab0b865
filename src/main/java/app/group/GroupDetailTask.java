/*
 * Saves a fetched group and its members through the group business object for observables.groupId.
 */
package app.group;

import app.message.biz.KwaiGroupBiz;
import app.model.GroupInfo;
import app.model.GroupMember;

import java.util.List;

/** Stores a fetched group and its members (run on the observables' executor). */
public final class GroupDetailTask implements Runnable {
    public final GroupObservables observables;
    public final GroupInfo groupInfo;
    public final List<GroupMember> members;

    public GroupDetailTask(GroupObservables observables, GroupInfo groupInfo, List<GroupMember> members) {
        this.observables = observables;
        this.groupInfo = groupInfo;
        this.members = members;
    }

    @Override
    public void run() {
        KwaiGroupBiz biz = KwaiGroupBiz.getInstance(observables.groupId);
        // A null group is skipped on its own, so members can still be saved when the group info is
        // null.
        if (groupInfo != null) {
            biz.saveGroup(groupInfo);
        }
        // A null or empty member list skips the save, so no empty save call reaches the store.
        if (members != null && !members.isEmpty()) {
            biz.saveGroupMembers(members);
        }
    }
}
