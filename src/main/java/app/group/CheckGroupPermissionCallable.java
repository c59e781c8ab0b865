/*
 * Builds a join-request acknowledgement from the group id, type and remark, then sends it as the
 * Group.PermissionCheck command through GroupCommands.send. That call waits for the answer and
 * parses it into a JoinPermissionResponse holder.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.concurrent.Callable;

/** Asks the server whether a user may join a group (the join permission it answers). */
public final class CheckGroupPermissionCallable implements Callable<ResultHolder<GroupProtos.JoinPermissionResponse>> {
    public static final String COMMAND = "Group.PermissionCheck";
    public final GroupObservables observables;
    public final String groupId;
    public final String userId;
    public final int type;
    public final String remark;

    public CheckGroupPermissionCallable(GroupObservables observables, String groupId, String userId, int type, String remark) {
        this.observables = observables;
        this.groupId = groupId;
        this.userId = userId;
        this.type = type;
        this.remark = remark;
    }

    @Override
    public ResultHolder<GroupProtos.JoinPermissionResponse> call() {
        GroupProtos.JoinRequestAckRequest request = new GroupProtos.JoinRequestAckRequest();
        request.groupId = groupId;
        request.type = type;
        // A null remark goes out as an empty string, so the request's content field is not left
        // null.
        request.content = remark == null ? "" : remark;
        // The send target is observables.groupId, not this callable's groupId field. If the send
        // throws, GroupCommands.send turns the exception into the client's error answer before
        // parsing.
        return GroupCommands.send(observables.groupId, COMMAND, request, GroupProtos.JoinPermissionResponse.class);
    }
}
