/*
 * Serializable holder that pairs one group's info with its member list. It can be built empty,
 * with info only, or with both, and filled in later through setters.
 */
package app.group;

import app.model.GroupInfo;
import app.model.GroupMember;

import java.io.Serializable;
import java.util.List;

public class GroupDetail implements Serializable {
    public static final long serialVersionUID = -2285769538933325141L;
    public GroupInfo mGroupInfo;
    /**
     * Null when built through the no-arg or info-only constructors. The setter and the constructor
     * keep the given list reference itself.
     */
    public List<GroupMember> mGroupMembers;

    public GroupDetail() {
    }

    public GroupInfo getGroupInfo() {
        return this.mGroupInfo;
    }

    public List<GroupMember> getGroupMembers() {
        return this.mGroupMembers;
    }

    public GroupDetail(GroupInfo groupInfo) {
        this.mGroupInfo = groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.mGroupInfo = groupInfo;
    }

    public void setGroupMembers(List<GroupMember> list) {
        this.mGroupMembers = list;
    }

    public GroupDetail(GroupInfo groupInfo, List<GroupMember> list) {
        this.mGroupInfo = groupInfo;
        this.mGroupMembers = list;
    }
}
