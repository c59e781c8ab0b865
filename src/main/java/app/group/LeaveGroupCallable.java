/*
 * Sends the Group.Quit command for one group and parses the answer into a QuitGroupResponse
 * holder.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.concurrent.Callable;

/** Asks the server to let the user leave a group. */
public final class LeaveGroupCallable implements Callable<ResultHolder<GroupProtos.QuitGroupResponse>> {
    public final GroupObservables observables;
    public final String groupId;
    public final int type;

    public LeaveGroupCallable(GroupObservables observables, String groupId, int type) {
        this.observables = observables;
        this.groupId = groupId;
        this.type = type;
    }

    @Override
    public ResultHolder<GroupProtos.QuitGroupResponse> call() {
        GroupProtos.QuitGroupRequest request = new GroupProtos.QuitGroupRequest();
        request.groupId = groupId;
        // The request carries only the group id. The send target is observables.groupId, which
        // picks the group client used.
        return GroupCommands.send(observables.groupId, "Group.Quit", request, GroupProtos.QuitGroupResponse.class);
    }
}
