/*
 * Holds one group member's stored row in public mutable fields, with plain getters and setters
 * that add no checks or conversions. The row's own id is kept apart from groupId and userId, and
 * no member derives one from the others.
 */
package app.model;

/**
 * A member of an IM group as kept in the chat database (table kwai_group_member, one row per group and user).
 */
public class GroupMember {
    /**
     * Set on its own; changing groupId or userId leaves id unchanged.
     */
    public String id;
    public String groupId;
    public int appId;
    public String userId;
    public String nickName;
    /**
     * joinTime, createTime, updateTime and silenceDeadline are boxed Long and stay null until set.
     * Unboxing one that was never set into a long throws NullPointerException.
     */
    public Long joinTime;
    /**
     * status and role are ints with no range check; an unset one reads 0.
     */
    public int status;
    public String invitedUserId;
    /**
     * Defaults to false, and its getter is getAntiDisturbing, not isAntiDisturbing.
     */
    public boolean antiDisturbing;
    public Long createTime;
    public Long updateTime;
    public Long silenceDeadline;
    public int role;

    public GroupMember() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(Long joinTime) {
        this.joinTime = joinTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInvitedUserId() {
        return invitedUserId;
    }

    public void setInvitedUserId(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public boolean getAntiDisturbing() {
        return antiDisturbing;
    }

    public void setAntiDisturbing(boolean antiDisturbing) {
        this.antiDisturbing = antiDisturbing;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getSilenceDeadline() {
        return silenceDeadline;
    }

    public void setSilenceDeadline(Long silenceDeadline) {
        this.silenceDeadline = silenceDeadline;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
