/*
 * Runnable that writes one group's info and then its member list into the group store picked by
 * the owning observables' groupId.
 */
package app.group;

import app.model.GroupInfo;
import app.message.biz.KwaiGroupBiz;
import logging.Logger2;

import java.util.List;

public final class GroupCacheSaveTask implements Runnable
{
    public final GroupObservables observables;
    public final GroupInfo groupInfo;
    public final List members;

    @Override
    public final void run()
    {
        GroupObservables observables = this.observables;
        GroupInfo groupInfo = this.groupInfo;
        List list = this.members;
        // Only the member save is wrapped in try, so an exception here escapes run and the members
        // are never written; a member-save failure is logged and swallowed.
        KwaiGroupBiz.getInstance(observables.groupId).saveGroup(groupInfo);
        try
        {
            KwaiGroupBiz.getInstance(observables.groupId).saveGroupMembers(list);
        }
        catch (Throwable throwable)
        {
            Logger2.error("KwaiGroupObservables", throwable);
        }
    }

    public GroupCacheSaveTask(GroupObservables observables, GroupInfo groupInfo, List list)
    {
        this.observables = observables;
        this.groupInfo = groupInfo;
        this.members = list;
    }
}
