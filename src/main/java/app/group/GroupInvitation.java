/*
 * Holds one received group invitation as plain fields, each with a getter and setter, in
 * serializable form.
 */
package app.group;

import java.io.Serializable;

/** An invitation the current user received: the group, who invited and its state. */
public class GroupInvitation implements Serializable {
    /**
     * The fixed version id keeps Java serialization of instances stable as long as the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    public String groupId;
    /**
     * The ids are plain longs that default to 0, so an unset invitation reads as inviteId 0 and
     * inviterUid 0 rather than null. inviterRole and inviteStatus likewise start at 0.
     */
    public long inviteId;
    public long inviterUid;
    public int inviterRole;
    public int inviteStatus;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getInviteId() {
        return inviteId;
    }

    public void setInviteId(long inviteId) {
        this.inviteId = inviteId;
    }

    public long getInviterUid() {
        return inviterUid;
    }

    public void setInviterUid(long inviterUid) {
        this.inviterUid = inviterUid;
    }

    public int getInviterRole() {
        return inviterRole;
    }

    public void setInviterRole(int inviterRole) {
        this.inviterRole = inviterRole;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }
}
