/*
 * Builds a recall request for one group message and sends it under the Group.MessageRecall
 * command. All values are fixed in the constructor, so one instance describes one recall, and
 * nothing is sent until call() runs.
 */
package app.group;

import app.im.model.ResultHolder;
import groupproto.GroupProtos;

import java.util.concurrent.Callable;

/** Asks the server to recall a group message by its seq. */
public final class RecallGroupMessageCallable implements Callable<ResultHolder<GroupProtos.JoinRequestAckResponse>> {
    public static final String COMMAND = "Group.MessageRecall";
    public final GroupManager manager;
    public final long seq;
    public final String groupId;
    public final int type;

    public RecallGroupMessageCallable(GroupManager manager, long seq, String groupId, int type) {
        this.manager = manager;
        this.seq = seq;
        this.groupId = groupId;
        this.type = type;
    }

    @Override
    public ResultHolder<GroupProtos.JoinRequestAckResponse> call() {
        GroupProtos.JoinRequestAckRequest request = new GroupProtos.JoinRequestAckRequest();
        request.groupId = groupId;
        // The message is picked out by its seq, which is sent as seqId together with the group id
        // and the type value.
        request.seqId = seq;
        request.type = type;
        return GroupCommands.send(manager.mTarget, COMMAND, request, GroupProtos.JoinRequestAckResponse.class);
    }
}
