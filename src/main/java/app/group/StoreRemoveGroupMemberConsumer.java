package app.group;

import io.reactivex.functions.Consumer;
import java.util.Collections;

/**
 * After the server removed one member from a group, marks the cached member row like a kick of
 * that one user.
 */
public final class StoreRemoveGroupMemberConsumer implements Consumer {
    public final StoreKickGroupMembersConsumer kick;

    public StoreRemoveGroupMemberConsumer(GroupManager manager, String groupId, String userId) {
        this.kick = new StoreKickGroupMembersConsumer(manager, groupId, Collections.singletonList(userId));
    }

    @Override
    public final void accept(Object object) {
        kick.accept(object);
    }
}
