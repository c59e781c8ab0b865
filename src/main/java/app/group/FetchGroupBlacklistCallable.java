/*
 * Sends the Group.BlacklistGet command for one group, asking for 20 entries from the given offset,
 * and parses the answer into an InviteListResponse holder.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.concurrent.Callable;

/** Asks the server for one page of a group's blacklist, from the offset. */
public final class FetchGroupBlacklistCallable implements Callable<ResultHolder<GroupProtos.InviteListResponse>> {
    public static final String COMMAND = "Group.BlacklistGet";
    public final GroupManager manager;
    public final String groupId;
    public final int offset;

    public FetchGroupBlacklistCallable(GroupManager manager, String groupId, int offset) {
        this.manager = manager;
        this.groupId = groupId;
        this.offset = offset;
    }

    @Override
    public ResultHolder<GroupProtos.InviteListResponse> call() {
        GroupProtos.JoinRequestListRequest request = new GroupProtos.JoinRequestListRequest();
        request.groupId = groupId;
        // The offset is sent as decimal text, so offset 40 goes out as "40". The page size is
        // fixed at 20 and the caller cannot change it.
        request.offset = String.valueOf(offset);
        request.count = 20;
        // The send target is manager.mTarget, which picks the group client used.
        return GroupCommands.send(manager.mTarget, COMMAND, request, GroupProtos.InviteListResponse.class);
    }
}
