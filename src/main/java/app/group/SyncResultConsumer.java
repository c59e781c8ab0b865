/*
 * Consumes the response of a user group list sync. Each listed group is converted to a GroupInfo
 * and tagged with the user's role in it. The groups are saved in one batch, then the sync offset
 * from the response is stored for later syncs.
 */
package app.group;

import io.reactivex.functions.Consumer;

import app.im.model.ResultHolder;
import app.message.biz.KwaiGroupBiz;
import app.model.GroupInfo;
import convert.GroupConverter;
import groupproto.GroupProtos;
import imutil.GroupSyncStore;

import java.util.ArrayList;
import java.util.List;

/** Stores the groups of a successful user-group sync (with the user's role) and its offset. */
public final class SyncResultConsumer implements Consumer<ResultHolder<GroupProtos.UserGroupListResponse>> {
    public final GroupObservables observables;

    public SyncResultConsumer(GroupObservables observables) {
        this.observables = observables;
    }

    @Override
    public void accept(ResultHolder<GroupProtos.UserGroupListResponse> result) {
        // A null holder, a non-zero code or a missing value ends here, with nothing saved and the
        // offset unchanged.
        if (result == null || result.getResultCode() != 0 || result.getValue() == null) {
            return;
        }
        List<GroupInfo> groups = new ArrayList<>();
        for (GroupProtos.GroupListItem item : result.getValue().items) {
            // Null items and items without a group are skipped, so one bad entry does not fail the
            // batch.
            if (item != null && item.group != null) {
                GroupInfo groupInfo = GroupConverter.toGroupInfo(item.group);
                GroupConverter.setMemberRole(groupInfo, item.role);
                groups.add(groupInfo);
            }
        }
        // The batch is saved even when it is empty, for example when every item was skipped.
        KwaiGroupBiz.getInstance(observables.groupId).saveGroups(groups);
        // The offset is written only after the groups are saved, and only when the response
        // carries one; otherwise the stored offset stays as it was.
        if (result.getValue().syncOffset != null) {
            GroupSyncStore.setUserGroupListOffset(observables.groupId, result.getValue().syncOffset.value);
        }
    }
}
