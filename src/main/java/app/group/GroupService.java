/*
 * Interface for group operations: queries, creation, membership and roles, settings, group
 * messages and syncing. Every method returns void. All except clearGroupCache and syncGroupEvent
 * take a ValueCallback2, SuccessCallback or AbstractDataHandler argument that receives the
 * outcome.
 */
package app.group;

import app.data.handler.AbstractDataHandler;
import groupextra.GroupExtraInfo;
import app.chat.db.SuccessCallback;
import app.chat.db.ValueCallback2;
import app.model.GroupInfo;
import app.model.GroupMember;

import java.util.List;

public interface GroupService {

    /**
     * Takes a string list and a boolean, and delivers a list of GroupInfo rather than GroupDetail.
     */
    void queryGroupInfos(List<String> list, boolean z, ValueCallback2<List<GroupInfo>> valueCallback2);

    void loadAllGroups(ValueCallback2<List<GroupDetail>> valueCallback2);

    /**
     * Results arrive through an AbstractDataHandler of InvitationRecord lists instead of a
     * ValueCallback2.
     */
    void fetchGroupMessages(@androidx.annotation.NonNull String str, String str2, int i, AbstractDataHandler<List<InvitationRecord>> abstractDataHandler2);

    /**
     * Delivers a GroupMemberListData and, besides member strings and extra info, takes a list of
     * GroupIdentity values.
     */
    void createGroup(List<String> list, String str, String str2, GroupExtraInfo extraInfo, String str3, int i, String str4, List<GroupIdentity> list2, ValueCallback2<GroupMemberListData> valueCallback2);

    void markGroupRead(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull long j, int i, SuccessCallback successCallback);

    void fetchGroupsDetail(List<String> list, String str2, ValueCallback2<GroupMemberListData> valueCallback2);

    void fetchJoinedGroups(ValueCallback2<List<GroupDetail>> valueCallback2);

    /**
     * Delivers a single InvitationRecord for a string key and a long.
     */
    void fetchGroupMessage(@androidx.annotation.NonNull String str, long j, ValueCallback2<InvitationRecord> valueCallback2);

    void deleteGroupMessage(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull long j, SuccessCallback successCallback);

    void setGroupMute(@androidx.annotation.NonNull String str, boolean z, SuccessCallback successCallback);

    void syncGroupData(SuccessCallback successCallback);

    void getGroupMember(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull String str2, ValueCallback2<GroupMember> valueCallback2);

    /**
     * Has the same parameter shape as queryGroupInfos but delivers GroupDetail objects instead of
     * GroupInfo.
     */
    void fetchGroupsByIds(List<String> list, boolean z, ValueCallback2<List<GroupDetail>> valueCallback2);

    void setGroupTop(@androidx.annotation.NonNull String str, boolean z, SuccessCallback successCallback);

    /**
     * The boolean comes first here, before the two strings and the long, unlike the other setting
     * methods, which take the string first.
     */
    void updateGroupSetting(boolean z, @androidx.annotation.NonNull String str, @androidx.annotation.NonNull String str2, long j, SuccessCallback successCallback);

    void leaveGroup(@androidx.annotation.NonNull String str, int i, SuccessCallback successCallback);

    /**
     * The SuccessCallback sits in the middle, after the string, long and int and before a trailing
     * string and boolean, so callers must keep this exact order.
     */
    void sendGroupMessage(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull long j, int i, SuccessCallback successCallback, String str2, boolean z);

    void renameGroup(@androidx.annotation.NonNull String str, String str2, SuccessCallback successCallback);

    void dismissGroup(@androidx.annotation.NonNull String str, SuccessCallback successCallback);

    /**
     * Reports an Integer through ValueCallback2 rather than a plain success signal.
     */
    void addGroupMembers(@androidx.annotation.NonNull String str, List<String> list, String str2, boolean z, ValueCallback2<Integer> valueCallback2);

    void setGroupNotify(@androidx.annotation.NonNull String str, boolean z, SuccessCallback successCallback);

    /**
     * The long comes first and the string second, the reverse of deleteGroupMessage and
     * sendGroupMessage.
     */
    void recallGroupMessage(long j, @androidx.annotation.NonNull String str, int i, SuccessCallback successCallback);

    void clearGroupCache(@androidx.annotation.NonNull String str);

    void removeGroupMember(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull String str2, SuccessCallback successCallback);

    void setGroupMemberRoles(@androidx.annotation.NonNull String str, int i, @androidx.annotation.NonNull List<String> list, SuccessCallback successCallback);

    void setGroupMemberAlias(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull String str2, SuccessCallback successCallback);

    void setGroupStatus(@androidx.annotation.NonNull String str, int i, SuccessCallback successCallback);

    /**
     * Same as createGroup except for one extra string parameter after the group name.
     */
    void createGroupWithAvatar(List<String> memberList, String groupName, String str3, String str4, GroupExtraInfo extraInfo, String str6, int type, String str8, List<GroupIdentity> list2, ValueCallback2<GroupMemberListData> valueCallback2);

    void modifyGroupInfo(@androidx.annotation.NonNull String str, String str2, String str3, GroupExtraInfo extraInfo, String str5, String str6, SuccessCallback successCallback);

    void inviteGroupMembers(@androidx.annotation.NonNull String str, List<String> list, boolean z, SuccessCallback successCallback);

    void setGroupVerifyMode(@androidx.annotation.NonNull String str, int i, SuccessCallback successCallback);

    /**
     * Like fetchGroupMessages, it delivers through an AbstractDataHandler, here of GroupInvitation
     * lists.
     */
    void fetchGroupBlacklist(String str, int i, AbstractDataHandler<List<GroupInvitation>> abstractDataHandler);

    void transferGroupOwner(@androidx.annotation.NonNull String str, @androidx.annotation.NonNull String str2, SuccessCallback successCallback);

    void fetchGroupSummaries(List<String> list, ValueCallback2<GroupMemberListData> valueCallback2);

    void kickGroupMembers(@androidx.annotation.NonNull String groupId, List<String> userIds, SuccessCallback callback);

    /**
     * Delivers an Integer and takes a string, an int and an extra string besides the group id.
     */
    void checkGroupPermission(@androidx.annotation.NonNull String groupId, String permission, int code, String extraParam, ValueCallback2<Integer> valueCallback2);

    /**
     * Takes two booleans after the group id and key, followed by the callback.
     */
    void setGroupSettings(@androidx.annotation.NonNull String groupId, @androidx.annotation.NonNull String key, boolean enabled, boolean force, SuccessCallback callback);

    void syncGroupEvent(GroupListener event);

    void fetchGroupMembersById(@androidx.annotation.NonNull String groupId, ValueCallback2<List<GroupMember>> valueCallback2);

    void addGroupAdmins(@androidx.annotation.NonNull String groupId, List<String> userIds, SuccessCallback callback);

    void clearGroupMessages(@androidx.annotation.NonNull String groupId, SuccessCallback callback);
}
