/*
 * Side-effect step in getGroupInfoById: logs how many group infos arrived under the call's trace
 * prefix and stores a non-empty list in the group store for the observables' groupId.
 */
package app.group;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import app.message.biz.KwaiGroupBiz;
import logging.LogTrace;
import logging.Logger2;

public final class GroupInfoSaveConsumer implements Consumer
{
    public final GroupObservables observables;
    public final LogTrace trace;

    @Override
    public final void accept(Object obj)
    {
        GroupObservables observables = this.observables;
        LogTrace logTrace = this.trace;
        List list = (List) obj;
        Objects.requireNonNull(observables);
        Logger2.info(logTrace.withPrefix(" kwaiGroupGeneralInfos size: ") + list.size());
        // An empty list is only logged, so no save call is made.
        if (list.size() > 0)
        {
            try
            {
                KwaiGroupBiz.getInstance(observables.groupId).saveGroups(list);
            }
            catch (Throwable throwable)
            {
                // Save errors are logged and swallowed, so the list still flows on to the
                // subscriber.
                Logger2.error("KwaiGroupObservables", throwable);
            }
        }
    }

    public GroupInfoSaveConsumer(GroupObservables groupObservables, LogTrace logTrace)
    {
        this.observables = groupObservables;
        this.trace = logTrace;
    }
}
