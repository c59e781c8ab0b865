/*
 * Maps a group list reply into an Observable of GroupDetail objects read back from the local
 * database. For a successful reply that has a value, it converts the groups, notifies the manager
 * of each group info, then saves groups, members and the sync version. It then reads groups for
 * the current app id from the database, attaches each group's stored members, and emits that list
 * as a single item.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import app.message.biz.KwaiGroupBiz;
import com.kwai.chat.sdk.signal.SignalManager;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import convert.GroupConverter;
import app.db.DatabaseManager;
import groupproto.GroupProtos;
import imutil.GroupSyncStore;
import app.im.util.ImResultChecks;
import logging.Logger2;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.im.model.ResultHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class GroupListLoadFunction implements io.reactivex.functions.Function {
    public final GroupManager groupManager;

    public GroupListLoadFunction(GroupManager groupManager) {
        this.groupManager = groupManager;
    }

    @Override
    public final Object apply(Object obj) {
        GroupManager groupManager = this.groupManager;
        ResultHolder<GroupProtos.GroupListResponse> result = (ResultHolder) obj;
        Objects.requireNonNull(groupManager);
        if (ImResultChecks.isSuccess(result) && result.getValue() != null) {
            List<GroupDetail> groupDetails = GroupConverter.toGroupDetails(result.getValue().groups);
            ArrayList<GroupInfo> groupInfos = new ArrayList<>();
            ArrayList<GroupMember> groupMembers = new ArrayList<>();
            Iterator<GroupDetail> detailIterator = groupDetails.iterator();
            while (detailIterator.hasNext()) {
                GroupDetail next = detailIterator.next();
                // Null details are skipped; a detail with a null group info still contributes its
                // members.
                if (next != null) {
                    GroupInfo groupInfo = next.getGroupInfo();
                    if (groupInfo != null) {
                        // Listeners are notified before anything is written to the database.
                        groupManager.notifyGroupChanged(groupInfo);
                        groupInfos.add(groupInfo);
                    }
                    groupMembers.addAll(next.getGroupMembers());
                }
            }
            // The three writes run in order inside one try. If saving groups or members throws,
            // the sync version is not advanced, and a null syncInfo fails the same way. The error
            // is logged rather than propagated, so the flow still reaches the database read.
            try {
                KwaiGroupBiz.getInstance(groupManager.mTarget).saveGroups(groupInfos);
                KwaiGroupBiz.getInstance(groupManager.mTarget).saveGroupMembers(groupMembers);
                GroupSyncStore.saveSyncVersion(groupManager.mTarget, result.getValue().syncInfo.version);
            } catch (Throwable th) {
                Logger2.error("KwaiGroupDisposer", th);
            }
        }
        // Always answer from the local database, whether or not the server result was stored
        List<GroupInfo> list = DatabaseManager.getInstance(groupManager.mTarget).getGroupInfoDao().queryBuilder().where(KwaiGroupInfoDao.Properties.GroupId.isNotNull(), KwaiGroupInfoDao.Properties.AppId.eq(KwaiSignalClient.getInstance().getAppId())).list();
        ArrayList groupDetailList = new ArrayList<>();
        // A null or empty query result yields an empty list, so the Observable still emits once.
        if (list != null && list.size() > 0) {
            for (GroupInfo storedGroupInfo : list) {
                if (storedGroupInfo != null) {
                    GroupDetail groupDetail = new GroupDetail(storedGroupInfo);
                    groupDetail.setGroupMembers(DatabaseManager.getInstance(groupManager.mTarget).getGroupMemberDao().queryBuilder().where(KwaiGroupMemberDao.Properties.GroupId.eq(storedGroupInfo.getGroupId()), KwaiGroupMemberDao.Properties.AppId.eq(storedGroupInfo.getAppId())).list());
                    groupDetailList.add(groupDetail);
                }
            }
        }
        return io.reactivex.Observable.just(groupDetailList);
    }
}
