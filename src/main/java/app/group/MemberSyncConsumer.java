/*
 * Rx side-effect step used after member requests: when the result counts as success, it calls
 * updateMuteState with true for the listed members of the group in the target's group store.
 */
package app.group;

import app.im.model.ResultHolder;
import app.message.biz.KwaiGroupBiz;
import app.im.util.ImResultChecks;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class MemberSyncConsumer implements Consumer {
    public final GroupManager manager;
    public final String groupId;
    public final List members;

    @Override
    public final void accept(Object obj) {
        GroupManager manager = this.manager;
        String groupId = this.groupId;
        List members = this.members;
        ResultHolder resultHolder = (ResultHolder) obj;
        // Throws NullPointerException if the consumer was built without a manager, before the
        // result is checked.
        Objects.requireNonNull(manager);
        if (ImResultChecks.isSuccess(resultHolder)) {
            // The flag is always true here; a result that is not a success leaves local data
            // unchanged.
            KwaiGroupBiz.getInstance(manager.mTarget).updateMuteState(groupId, true, members);
        }
    }

    public MemberSyncConsumer(GroupManager manager, String groupId, List members) {
        this.manager = manager;
        this.groupId = groupId;
        this.members = members;
    }
}
