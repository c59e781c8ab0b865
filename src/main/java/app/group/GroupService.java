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
     * z and the unnamed str and int parameters carry meanings not shown here. Callers must follow
     * the implementation.
     */
    void queryGroupInfos(List<String> list, boolean z, ValueCallback2<List<GroupInfo>> valueCallback2);

    void loadAllGroups(ValueCallback2<List<GroupDetail>> valueCallback2);

    void fetchGroupMessages(@d0.a_2 String str, String str2, int i, AbstractDataHandler<List<InvitationRecord>> abstractDataHandler2);

    void createGroup(List<String> list, String str, String str2, GroupExtraInfo extraInfo, String str3, int i, String str4, List<GroupIdentity> list2, ValueCallback2<GroupMemberListData> valueCallback2);

    void markGroupRead(@d0.a_2 String str, @d0.a_2 long j, int i, SuccessCallback successCallback);

    void fetchGroupsDetail(List<String> list, String str2, ValueCallback2<GroupMemberListData> valueCallback2);

    void fetchJoinedGroups(ValueCallback2<List<GroupDetail>> valueCallback2);

    void fetchGroupMessage(@d0.a_2 String str, long j, ValueCallback2<InvitationRecord> valueCallback2);

    void deleteGroupMessage(@d0.a_2 String str, @d0.a_2 long j, SuccessCallback successCallback);

    void setGroupMute(@d0.a_2 String str, boolean z, SuccessCallback successCallback);

    void syncGroupData(SuccessCallback successCallback);

    void getGroupMember(@d0.a_2 String str, @d0.a_2 String str2, ValueCallback2<GroupMember> valueCallback2);

    void fetchGroupsByIds(List<String> list, boolean z, ValueCallback2<List<GroupDetail>> valueCallback2);

    void setGroupTop(@d0.a_2 String str, boolean z, SuccessCallback successCallback);

    void updateGroupSetting(boolean z, @d0.a_2 String str, @d0.a_2 String str2, long j, SuccessCallback successCallback);

    void leaveGroup(@d0.a_2 String str, int i, SuccessCallback successCallback);

    /**
     * The long is the message seq, the int a type, and z a silent flag, matching
     * GroupMessageSendCall's fields.
     */
    void sendGroupMessage(@d0.a_2 String str, @d0.a_2 long j, int i, SuccessCallback successCallback, String str2, boolean z);

    void renameGroup(@d0.a_2 String str, String str2, SuccessCallback successCallback);

    void dismissGroup(@d0.a_2 String str, SuccessCallback successCallback);

    void addGroupMembers(@d0.a_2 String str, List<String> list, String str2, boolean z, ValueCallback2<Integer> valueCallback2);

    void setGroupNotify(@d0.a_2 String str, boolean z, SuccessCallback successCallback);

    void recallGroupMessage(long j, @d0.a_2 String str, int i, SuccessCallback successCallback);

    void clearGroupCache(@d0.a_2 String str);

    void removeGroupMember(@d0.a_2 String str, @d0.a_2 String str2, SuccessCallback successCallback);

    void setGroupMemberRoles(@d0.a_2 String str, int i, @d0.a_2 List<String> list, SuccessCallback successCallback);

    void setGroupMemberAlias(@d0.a_2 String str, @d0.a_2 String str2, SuccessCallback successCallback);

    void setGroupStatus(@d0.a_2 String str, int i, SuccessCallback successCallback);

    /**
     * Same shape as createGroup, with an extra string before extraInfo.
     */
    void createGroupWithAvatar(List<String> memberList, String groupName, String str3, String str4, GroupExtraInfo extraInfo, String str6, int type, String str8, List<GroupIdentity> list2, ValueCallback2<GroupMemberListData> valueCallback2);

    void modifyGroupInfo(@d0.a_2 String str, String str2, String str3, GroupExtraInfo extraInfo, String str5, String str6, SuccessCallback successCallback);

    void inviteGroupMembers(@d0.a_2 String str, List<String> list, boolean z, SuccessCallback successCallback);

    void setGroupVerifyMode(@d0.a_2 String str, int i, SuccessCallback successCallback);

    void fetchGroupBlacklist(String str, int i, AbstractDataHandler<List<GroupBlacklistEntry>> abstractDataHandler);

    void transferGroupOwner(@d0.a_2 String str, @d0.a_2 String str2, SuccessCallback successCallback);

    void fetchGroupSummaries(List<String> list, ValueCallback2<GroupMemberListData> valueCallback2);

    void kickGroupMembers(@d0.a_2 String groupId, List<String> userIds, SuccessCallback callback);

    void checkGroupPermission(@d0.a_2 String groupId, String permission, int code, String extraParam, ValueCallback2<Integer> valueCallback2);

    void setGroupSettings(@d0.a_2 String groupId, @d0.a_2 String key, boolean enabled, boolean force, SuccessCallback callback);

    void syncGroupEvent(GroupEvent event);

    void fetchGroupMembersById(@d0.a_2 String groupId, ValueCallback2<List<GroupMember>> valueCallback2);

    void addGroupAdmins(@d0.a_2 String groupId, List<String> userIds, SuccessCallback callback);

    void clearGroupMessages(@d0.a_2 String groupId, SuccessCallback callback);
}
