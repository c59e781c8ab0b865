/*
 * Attaches locally stored members to each group in a list and emits the resulting GroupDetail
 * objects. For every non-null GroupInfo, apply() queries the member table for rows that match both
 * the group id and the app id. Members of a group with the same id under another app are therefore
 * excluded.
 */
package app.group;

import app.db.DatabaseManager;
import app.model.GroupInfo;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class GroupMembersLoader implements Function {
    public final GroupObservables service;

    public GroupMembersLoader(GroupObservables groupObservables) {
        this.service = groupObservables;
    }

    @Override
    public final Object apply(Object object) {
        GroupObservables groupObservables = this.service;
        List list = (List)object;
        ArrayList arrayList = new ArrayList();
        // A null or empty input emits an empty list rather than an error.
        if (list != null && list.size() > 0) {
            for (GroupInfo groupInfo : (List<GroupInfo>)list) {
                if (groupInfo != null) {
                    GroupDetail groupWithMembers = new GroupDetail(groupInfo);
                    groupWithMembers.setGroupMembers(DatabaseManager.getInstance(groupObservables.groupId).getGroupMemberDao().queryBuilder()
                            .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupInfo.getGroupId()),
                            KwaiGroupMemberDao.Properties.AppId.eq(groupInfo.getAppId())).list());
                    arrayList.add(groupWithMembers);
                }
            }
        }
        return Observable.just(arrayList);
    }
}
