/*
 * Wraps the removal of one member as a Callable. call() builds a kick request for the group and
 * sends it under the Group.Kick command, returning a result holder typed to the kick response.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.Collections;
import java.util.concurrent.Callable;

/** Asks the server to remove one member from a group. */
public final class RemoveGroupMemberCallable implements Callable<ResultHolder<GroupProtos.GroupKickResponse>> {
    public final GroupManager manager;
    public final String groupId;
    public final String userId;

    public RemoveGroupMemberCallable(GroupManager manager, String groupId, String userId) {
        this.manager = manager;
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public ResultHolder<GroupProtos.GroupKickResponse> call() {
        GroupProtos.GroupKickRequest request = new GroupProtos.GroupKickRequest();
        request.groupId = groupId;
        // The request holds its members as a list, so the single user id is wrapped in a
        // one-element list before conversion.
        request.members = GroupCommands.users(Collections.singletonList(userId));
        return GroupCommands.send(manager.mTarget, "Group.Kick", request, GroupProtos.GroupKickResponse.class);
    }
}
