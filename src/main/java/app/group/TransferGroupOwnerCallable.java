/*
 * Sends an ownership transfer for a group. call() puts the group id and the chosen user into a
 * request and sends it under Group.Transfer, typed to a group setting response.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.concurrent.Callable;

/** Asks the server to make another member the group's owner. */
public final class TransferGroupOwnerCallable implements Callable<ResultHolder<GroupProtos.GroupSettingResponse>> {
    public static final String COMMAND = "Group.Transfer";
    public final GroupObservables observables;
    public final String groupId;
    public final String userId;

    public TransferGroupOwnerCallable(GroupObservables observables, String groupId, String userId) {
        this.observables = observables;
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public ResultHolder<GroupProtos.GroupSettingResponse> call() {
        GroupProtos.MemberGetRequest request = new GroupProtos.MemberGetRequest();
        request.groupId = groupId;
        // The new owner is named by the user that GroupCommands.user builds from userId.
        request.user = GroupCommands.user(userId);
        return GroupCommands.send(observables.groupId, COMMAND, request, GroupProtos.GroupSettingResponse.class);
    }
}
