/*
 * Runnable that saves a group record and then its members to the group store keyed by the
 * observables' groupId, in that order.
 */
package app.group;

import app.model.GroupInfo;
import app.message.biz.KwaiGroupBiz;
import logging.Logger2;

import java.util.List;

public final class GroupCacheStoreTask implements Runnable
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
        KwaiGroupBiz.getInstance(observables.groupId).saveGroup(groupInfo);
        try
        {
            // Failures here are logged and dropped, so run returns normally even when the members
            // are not stored; the group save before it is not guarded.
            KwaiGroupBiz.getInstance(observables.groupId).saveGroupMembers(list);
        }
        catch (Throwable e)
        {
            Logger2.error("KwaiGroupObservables", e);
        }
    }

    public GroupCacheStoreTask(GroupObservables observables, GroupInfo groupInfo, List list)
    {
        this.observables = observables;
        this.groupInfo = groupInfo;
        this.members = list;
    }
}
