/*
 * Sends the Group.JoinedList command for manager.mTarget and parses the answer into a
 * GroupListResponse holder.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;
import proto3.ProtoMessages;

import java.util.concurrent.Callable;

/** Asks the server for every group the user has joined. */
public final class FetchJoinedGroupsCallable implements Callable<ResultHolder<GroupProtos.GroupListResponse>> {
    public static final String COMMAND = "Group.JoinedList";
    public final GroupManager manager;

    public FetchJoinedGroupsCallable(GroupManager manager) {
        this.manager = manager;
    }

    @Override
    public ResultHolder<GroupProtos.GroupListResponse> call() {
        GroupProtos.UserGroupListRequest request = new GroupProtos.UserGroupListRequest();
        // The sync offset is a freshly built Int64Message, so this code sets no position from an
        // earlier sync on it.
        request.syncOffset = new ProtoMessages.Int64Message();
        return GroupCommands.send(manager.mTarget, COMMAND, request, GroupProtos.GroupListResponse.class);
    }
}
