/*
 * Function returning an Observable, suited to flatMap: turns a list of GroupInfo into one emission
 * of GroupDetail objects, each filled with that group's member rows from the database for the
 * manager's mTarget.
 */
package app.group;

import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import app.model.GroupInfo;
import app.db.DatabaseManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class GroupMemberLoader implements Function
{
    public final GroupManager context;

    @Override
    public final Object apply(Object obj)
    {
        GroupManager context = this.context;
        List list = (List) obj;
        Objects.requireNonNull(context);
        ArrayList arrayList = new ArrayList();
        // A null or empty input still yields an Observable of an empty list rather than no item.
        if (list != null && list.size() > 0)
        {
            Iterator it = list.iterator();
            while (it.hasNext())
            {
                GroupInfo groupInfo = (GroupInfo) it.next();
                // Null entries are skipped, so the output can be shorter than the input: three
                // infos with one null give two details.
                if (groupInfo != null)
                {
                    GroupDetail groupDetail = new GroupDetail(groupInfo);
                    // Members match on both group id and app id, so rows stored for the same group
                    // id under another app id are left out.
                    groupDetail.setGroupMembers(DatabaseManager.getInstance(context.mTarget).getGroupMemberDao().queryBuilder()
                            .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupInfo.getGroupId()),
                            KwaiGroupMemberDao.Properties.AppId.eq(groupInfo.getAppId())).list());
                    arrayList.add(groupDetail);
                }
            }
        }
        return Observable.just(arrayList);
    }

    public GroupMemberLoader(GroupManager groupManager)
    {
        this.context = groupManager;
    }
}
