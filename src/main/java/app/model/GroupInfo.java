/*
 * Holds one IM group's stored row in public mutable fields, each with a getter and setter that
 * read and write the field directly, so field access and accessors always see the same value.
 * Nothing here checks or converts a value except setLocation taking a GroupExtraInfo, which stores
 * it as Gson JSON text. The three time fields are boxed Long and stay null until set. Int and
 * boolean fields start as 0 and false, so a zero cannot tell an unset value from a stored zero.
 */
package app.model;

/**
 * An IM group as kept in the chat database (table kwai_group_info, one row per group id).
 */
public class GroupInfo {
    /**
     * The group id that the class comment names as the row key. It starts null like every String
     * field, and no member checks it.
     */
    public String groupId;
    public int appId;
    public String groupName;
    public String masterId;
    public int groupStatus;
    public String description;
    public int joinPermission;
    public int invitePermission;
    /**
     * Boxed so that a missing time stays null. Unboxing createTime, lastUpdateTime or joinTime
     * into a long throws NullPointerException when the field was never set.
     */
    public Long createTime;
    public Long lastUpdateTime;
    public int groupType;
    public int forbiddenState;
    /**
     * Boolean flags such as this one, onlyAdminRemindAll and isMuteAll default to false, and their
     * getters use the get prefix, not is.
     */
    public boolean antiDisturbing;
    public int memberCount;
    public int maxMemberCount;
    public int maxManagerCount;
    public String nickName;
    public boolean onlyAdminRemindAll;
    public boolean onlyAdminUpdateSetting;
    public String inviterUid;
    /**
     * Role, status, permission and state ints like this one are stored without range checks; one
     * that was never set reads 0.
     */
    public int role;
    public Long joinTime;
    public String extra;
    public String tag;
    public String groupNumber;
    public String introduction;
    public String groupHeadUrl;
    public String defaultGroupName;
    /**
     * groupNamePY, groupNameAbbr and the two defaultGroupName counterparts are stored as given. No
     * setter derives them from groupName or defaultGroupName, so each changes only when it is set
     * itself.
     */
    public String groupNamePY;
    public String groupNameAbbr;
    public String defaultGroupNamePY;
    public String defaultGroupNameAbbr;
    public String location;
    public int memberStatus;
    public boolean isMuteAll;
    /**
     * canTalkUsers, keepSilenceUsers, topMembers, managerId and groupLabelIds each hold a single
     * string. Any splitting into several users or labels happens outside this class.
     */
    public String canTalkUsers;
    public String keepSilenceUsers;
    public String topMembers;
    /**
     * multiForbiddenState is a String and multiForbiddenStates below is a separate int. The two
     * are not linked, so writing one leaves the other as it was.
     */
    public String multiForbiddenState;
    public String managerId;
    public String groupLabelIds;
    public boolean inviteNeedUserAgree;
    public int multiForbiddenStates;
    public int groupExtraSetting;

    public GroupInfo() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getJoinPermission() {
        return joinPermission;
    }

    public void setJoinPermission(int joinPermission) {
        this.joinPermission = joinPermission;
    }

    public int getInvitePermission() {
        return invitePermission;
    }

    public void setInvitePermission(int invitePermission) {
        this.invitePermission = invitePermission;
    }

    /**
     * May return null; see the note on createTime before unboxing the result.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getForbiddenState() {
        return forbiddenState;
    }

    public void setForbiddenState(int forbiddenState) {
        this.forbiddenState = forbiddenState;
    }

    public boolean getAntiDisturbing() {
        return antiDisturbing;
    }

    public void setAntiDisturbing(boolean antiDisturbing) {
        this.antiDisturbing = antiDisturbing;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    public int getMaxManagerCount() {
        return maxManagerCount;
    }

    public void setMaxManagerCount(int maxManagerCount) {
        this.maxManagerCount = maxManagerCount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean getOnlyAdminRemindAll() {
        return onlyAdminRemindAll;
    }

    public void setOnlyAdminRemindAll(boolean onlyAdminRemindAll) {
        this.onlyAdminRemindAll = onlyAdminRemindAll;
    }

    public boolean getOnlyAdminUpdateSetting() {
        return onlyAdminUpdateSetting;
    }

    public void setOnlyAdminUpdateSetting(boolean onlyAdminUpdateSetting) {
        this.onlyAdminUpdateSetting = onlyAdminUpdateSetting;
    }

    public String getInviterUid() {
        return inviterUid;
    }

    public void setInviterUid(String inviterUid) {
        this.inviterUid = inviterUid;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public Long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(Long joinTime) {
        this.joinTime = joinTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getGroupHeadUrl() {
        return groupHeadUrl;
    }

    public void setGroupHeadUrl(String groupHeadUrl) {
        this.groupHeadUrl = groupHeadUrl;
    }

    public String getDefaultGroupName() {
        return defaultGroupName;
    }

    public void setDefaultGroupName(String defaultGroupName) {
        this.defaultGroupName = defaultGroupName;
    }

    public String getGroupNamePY() {
        return groupNamePY;
    }

    public void setGroupNamePY(String groupNamePY) {
        this.groupNamePY = groupNamePY;
    }

    public String getGroupNameAbbr() {
        return groupNameAbbr;
    }

    public void setGroupNameAbbr(String groupNameAbbr) {
        this.groupNameAbbr = groupNameAbbr;
    }

    public String getDefaultGroupNamePY() {
        return defaultGroupNamePY;
    }

    public void setDefaultGroupNamePY(String defaultGroupNamePY) {
        this.defaultGroupNamePY = defaultGroupNamePY;
    }

    public String getDefaultGroupNameAbbr() {
        return defaultGroupNameAbbr;
    }

    public void setDefaultGroupNameAbbr(String defaultGroupNameAbbr) {
        this.defaultGroupNameAbbr = defaultGroupNameAbbr;
    }

    /**
     * Returns whatever was stored last: raw text from the String overload, or JSON from the
     * GroupExtraInfo overload. It is never parsed back here.
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        // Stores the text unchanged. Both setLocation overloads write this one field, so the later
        // call wins.
        this.location = location;
    }

    /** Stores the group's location as json text (null clears it). */
    public void setLocation(groupextra.GroupExtraInfo location) {
        // A new Gson is built for each call and turns the object into JSON. The null check matters
        // because Gson would turn null into the text null, not clear the field.
        this.location = location == null ? null : new com.google.gson.Gson().toJson(location);
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    /**
     * The field isMuteAll keeps its full name after the prefixes, which gives getIsMuteAll and
     * setIsMuteAll.
     */
    public boolean getIsMuteAll() {
        return isMuteAll;
    }

    public void setIsMuteAll(boolean isMuteAll) {
        this.isMuteAll = isMuteAll;
    }

    public String getCanTalkUsers() {
        return canTalkUsers;
    }

    public void setCanTalkUsers(String canTalkUsers) {
        this.canTalkUsers = canTalkUsers;
    }

    public String getKeepSilenceUsers() {
        return keepSilenceUsers;
    }

    public void setKeepSilenceUsers(String keepSilenceUsers) {
        this.keepSilenceUsers = keepSilenceUsers;
    }

    public String getTopMembers() {
        return topMembers;
    }

    public void setTopMembers(String topMembers) {
        this.topMembers = topMembers;
    }

    public String getMultiForbiddenState() {
        return multiForbiddenState;
    }

    public void setMultiForbiddenState(String multiForbiddenState) {
        this.multiForbiddenState = multiForbiddenState;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getGroupLabelIds() {
        return groupLabelIds;
    }

    public void setGroupLabelIds(String groupLabelIds) {
        this.groupLabelIds = groupLabelIds;
    }

    public boolean getInviteNeedUserAgree() {
        return inviteNeedUserAgree;
    }

    public void setInviteNeedUserAgree(boolean inviteNeedUserAgree) {
        this.inviteNeedUserAgree = inviteNeedUserAgree;
    }

    /**
     * Reads the int field, not the String multiForbiddenState.
     */
    public int getMultiForbiddenStates() {
        return multiForbiddenStates;
    }

    public void setMultiForbiddenStates(int multiForbiddenStates) {
        this.multiForbiddenStates = multiForbiddenStates;
    }

    public int getGroupExtraSetting() {
        return groupExtraSetting;
    }

    public void setGroupExtraSetting(int groupExtraSetting) {
        this.groupExtraSetting = groupExtraSetting;
    }
}
