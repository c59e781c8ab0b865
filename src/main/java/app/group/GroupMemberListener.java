/*
 * Callback receiving a group's info together with one of its members.
 */
package app.group;

import app.model.GroupInfo;
import app.model.GroupMember;

public interface GroupMemberListener
{
    void onMemberResult(GroupInfo groupInfo, GroupMember groupMember);
}
