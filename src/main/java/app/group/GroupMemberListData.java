/*
 * Serializable holder for one group's id, info, member list and a long offset; the one-argument
 * constructor leaves info and members null for the setters to fill in later.
 */
package app.group;

import app.model.GroupInfo;
import app.model.GroupMember;

import java.io.Serializable;
import java.util.List;

public class GroupMemberListData implements Serializable
{
    /**
     * Ties serialized forms to this class; changing it makes previously stored instances
     * unreadable.
     */
    public static final long serialVersionUID = -240599699241255356L;

    public GroupInfo mGroupInfo;
    public String mGroupId;
    public List<GroupMember> mMemberList;
    /**
     * Starts at -1 and stays there until setOffset is called; neither constructor sets it.
     */
    public long offset = -1;

    public String getGroupId()
    {
        return this.mGroupId;
    }

    public GroupInfo getGroupInfo()
    {
        return this.mGroupInfo;
    }

    public List<GroupMember> getMemberList()
    {
        return this.mMemberList;
    }

    public long getOffset()
    {
        return this.offset;
    }

    public GroupMemberListData(String groupid)
    {
        this.mGroupId = groupid;
    }

    public void setGroupInfo(GroupInfo groupInfo)
    {
        this.mGroupInfo = groupInfo;
    }

    public void setMemberList(List<GroupMember> memberList)
    {
        this.mMemberList = memberList;
    }

    public void setOffset(long offset)
    {
        this.offset = offset;
    }

    public GroupMemberListData(String groupid, GroupInfo groupInfo,
            List<GroupMember> memberList)
    {
        this.mGroupId = groupid;
        this.mGroupInfo = groupInfo;
        this.mMemberList = memberList;
    }
}
