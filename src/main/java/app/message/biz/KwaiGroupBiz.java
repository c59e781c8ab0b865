/*
 * Reads and writes the group and member rows of one sub-business's database and builds group and
 * member models from group detail protos. Saves replace rows by key. updateMuteState reads the
 * matching member rows, changes their role and writes them back through saveGroupMembers.
 */
package app.message.biz;

import app.db.DatabaseManager;
import app.model.GroupInfo;
import app.model.GroupMember;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;
import convert.GroupConverter;
import groupproto.GroupProtos;

import java.util.ArrayList;
import java.util.List;

/** The group and member rows of one sub-business's chat database. */
public class KwaiGroupBiz {
    /**
     * Role values stored in member rows. updateMuteState only switches rows between ROLE_NORMAL
     * and ROLE_MANAGER.
     */
    public static final int ROLE_NORMAL = 1;
    public static final int ROLE_MANAGER = 2;
    public static final int ROLE_OWNER = 3;

    private static final BizDispatcher<KwaiGroupBiz> INSTANCES = new BizDispatcher<KwaiGroupBiz>() {
        @Override
        public KwaiGroupBiz create(String subBiz) {
            return new KwaiGroupBiz(subBiz);
        }
    };

    public final String subBiz;

    public KwaiGroupBiz(String subBiz) {
        this.subBiz = subBiz;
    }

    public static KwaiGroupBiz getInstance(String subBiz) {
        return INSTANCES.get(subBiz);
    }

    public void saveGroup(GroupInfo groupInfo) {
        // Replaces any stored row with the same key.
        DatabaseManager.getInstance(subBiz).getGroupInfoDao().insertOrReplace(groupInfo);
    }

    public void saveGroups(List<GroupInfo> groupInfos) {
        // A null or empty list leaves the table untouched.
        if (groupInfos != null && !groupInfos.isEmpty()) {
            DatabaseManager.getInstance(subBiz).getGroupInfoDao().insertOrReplaceInTx(groupInfos);
        }
    }

    public void saveGroupMembers(List<GroupMember> members) {
        if (members != null && !members.isEmpty()) {
            DatabaseManager.getInstance(subBiz).getGroupMemberDao().insertOrReplaceInTx(members);
        }
    }

    /** Makes the given users managers of the group (or plain members again) in the stored rows. */
    public void updateMuteState(String groupId, boolean manager, List<String> userIds) {
        if (userIds == null || userIds.isEmpty()) {
            return;
        }
        // Only members already stored for the group are changed; user ids without a row get
        // nothing.
        List<GroupMember> members = DatabaseManager.getInstance(subBiz).getGroupMemberDao().queryBuilder()
                .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId),
                        KwaiGroupMemberDao.Properties.UserId.in(userIds)).list();
        for (GroupMember member : members) {
            member.setRole(manager ? ROLE_MANAGER : ROLE_NORMAL);
        }
        saveGroupMembers(members);
    }

    public GroupInfo buildGroupInfo(GroupProtos.GroupDetailResponse response) {
        // A response without a group yields an empty GroupInfo. Either way the response's groupId
        // is set on the result.
        GroupInfo groupInfo = response.group != null ? GroupConverter.toGroupInfo(response.group) : new GroupInfo();
        groupInfo.setGroupId(response.groupId);
        return groupInfo;
    }

    public List<GroupMember> buildGroupMembers(String groupId, GroupProtos.GroupMember[] members) {
        // A null member array yields a new, empty list instead of null.
        return members == null ? new ArrayList<>() : GroupConverter.toGroupMembers(members, groupId);
    }
}
