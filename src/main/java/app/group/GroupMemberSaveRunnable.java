/*
 * Fetches a group's member list from the server and stores the converted members in the local
 * member table. Nothing is written when the call fails, returns no value, or converts to an empty
 * list.
 */
package app.group;

import app.message.client.GroupClient;
import convert.GroupConverter;
import app.db.DatabaseManager;
import groupproto.GroupProtos;
import app.im.util.ImResultChecks;
import app.im.model.ResultHolder;

import java.util.ArrayList;
import java.util.List;

public final class GroupMemberSaveRunnable implements Runnable {
    public final GroupManager groupManager;
    public final String groupId;

    public GroupMemberSaveRunnable(GroupManager groupManager, String groupId) {
        this.groupManager = groupManager;
        this.groupId = groupId;
    }

    @Override
    public final void run() {
        GroupManager groupManager = this.groupManager;
        String groupId = this.groupId;
        ResultHolder<GroupProtos.MemberListGetResponse> memberList = GroupClient.getInstance(groupManager.mTarget).getMemberList(groupId);
        // The value is checked before the success test, so a null payload is not read in this
        // condition.
        if (memberList.getValue() != null && ImResultChecks.isSuccess(memberList)) {
            List groupMembers = GroupConverter.toGroupMembers(memberList.getValue().members, groupId);
            if (((ArrayList) groupMembers).size() > 0) {
                // insertOrReplaceInTx writes all rows in one transaction and replaces rows with
                // the same key, so repeated runs do not duplicate members.
                DatabaseManager.getInstance(groupManager.mTarget).getGroupMemberDao().insertOrReplaceInTx(groupMembers);
            }
        }
    }
}
