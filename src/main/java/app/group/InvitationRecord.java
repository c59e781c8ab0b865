/*
 * Holds one group invitation record. The group id and invite id are fixed at construction, and the
 * other details are set afterwards through setters. The class is serializable, so instances can be
 * stored or passed along in serialized form.
 */
package app.group;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One invitation into a group: who invited whom, how the group was found and its state. */
public class InvitationRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * groupId and inviteId are final and have only getters, so a record stays tied to the
     * invitation it was built for.
     */
    public final String groupId;
    public final long inviteId;
    /**
     * appId, findType and status are ints that read 0 until set, while inviterUserId and
     * approverId start as null.
     */
    public int appId;
    public String inviterUserId;
    public String approverId;
    /**
     * The invitee list starts empty and the description starts as an empty string, so a fresh
     * record reads as having no invitees and no text rather than null.
     */
    public List<String> inviteeUserList = new ArrayList<>();
    public String descContent = "";
    public int findType;
    public int status;

    public InvitationRecord(String groupId, long inviteId) {
        this.groupId = groupId;
        this.inviteId = inviteId;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getInviteId() {
        return inviteId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getInviterUserId() {
        return inviterUserId;
    }

    public void setInviterUserId(String inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public String getApproverId() {
        return approverId;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public List<String> getInviteeUserList() {
        return inviteeUserList;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up in
     * this record. Passing null makes getInviteeUserList return null.
     */
    public void setInviteeUserList(List<String> inviteeUserList) {
        this.inviteeUserList = inviteeUserList;
    }

    public String getDescContent() {
        return descContent;
    }

    /**
     * A null description set here replaces the empty default, so getDescContent can return null
     * afterwards.
     */
    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }

    public int getFindType() {
        return findType;
    }

    public void setFindType(int findType) {
        this.findType = findType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
