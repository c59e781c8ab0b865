/*
 * Checks a JoinStatusResponse result and, when its status is 1, queues GroupMemberSaveRunnable for
 * this manager and groupId on the background executor.
 */
package app.group;

import java.util.Objects;

import app.executor.BackgroundExecutor;
import io.reactivex.functions.Consumer;
import app.im.model.ResultHolder;
import groupproto.GroupProtos;

public final class GroupKickConsumer implements Consumer
{
    public final GroupManager context;
    public final String groupId;

    @Override
    public final void accept(Object obj)
    {
        GroupManager context = this.context;
        String groupId = this.groupId;
        ResultHolder resultHolder = (ResultHolder) obj;
        Objects.requireNonNull(context);
        // A holder without a value, or any other status, ends here with no work; the value must be
        // a JoinStatusResponse or the cast fails.
        if (resultHolder.getValue() != null && 1 == ((GroupProtos.JoinStatusResponse) resultHolder.getValue()).status)
        {
            BackgroundExecutor.execute(new GroupMemberSaveRunnable(context, groupId));
        }
    }

    public GroupKickConsumer(GroupManager groupManager, String groupId)
    {
        this.context = groupManager;
        this.groupId = groupId;
    }
}
