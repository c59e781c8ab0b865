/*
 * Callable that fetches the member list of one group through GroupClient and returns the
 * ResultHolder unchanged. It has no empty-id check or error conversion of its own.
 */
package app.group;

import app.message.client.GroupClient;

import java.util.concurrent.Callable;

public final class GroupStateQueryTask implements Callable {
    public final GroupManager manager;
    public final String groupId;

    public GroupStateQueryTask(GroupManager manager, String groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public final Object call() {
        GroupManager manager = this.manager;
        String groupId = this.groupId;
        return GroupClient.getInstance(manager.mTarget).getMemberList(groupId);
    }
}
