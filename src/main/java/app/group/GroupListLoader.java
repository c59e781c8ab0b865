/*
 * Fetches the user's groups from the server in batches and emits them as one list of GroupInfo.
 * apply() takes a list of id batches and calls GroupClient.getUserGroups once per batch,
 * synchronously. It converts each returned item's group into a GroupInfo stamped with that item's
 * role.
 */
package app.group;

import convert.GroupConverter;
import app.im.model.ResultHolder;
import app.im.util.ImResultChecks;
import app.message.client.GroupClient;
import app.model.GroupInfo;
import groupproto.GroupProtos;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GroupListLoader implements Function {
    public final GroupObservables service;

    public GroupListLoader(GroupObservables groupObservables) {
        this.service = groupObservables;
    }

    @Override
    public final Object apply(Object object) {
        GroupObservables groupObservables = this.service;
        List list = (List)object;
        ArrayList arrayList = new ArrayList();
        new HashMap<>();
        for (List idBatch : (List<List>)list) {
            ResultHolder<GroupProtos.UserGroupGetResponse> resultHolder = GroupClient.getInstance(groupObservables.groupId).getUserGroups(idBatch);
            // A batch that fails, or that has no value or no items, adds nothing. The remaining
            // batches still run, so a partial list is emitted with no error.
            if (ImResultChecks.isSuccess(resultHolder) && resultHolder.getValue() != null && resultHolder.getValue().items != null) {
                for (GroupProtos.GroupListItem groupListItem : resultHolder.getValue().items) {
                    // Null items and items without a group are skipped instead of failing the
                    // batch.
                    if (groupListItem != null) {
                        GroupProtos.Group group = groupListItem.group;
                        if (group != null) {
                            GroupInfo groupInfo = GroupConverter.toGroupInfo(group);
                            GroupConverter.setMemberRole(groupInfo, groupListItem.role);
                            arrayList.add(groupInfo);
                        }
                    }
                }
            }
        }
        return Observable.just(arrayList);
    }
}
