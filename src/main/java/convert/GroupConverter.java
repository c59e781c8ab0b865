/*
 * Maps the IM server's group protos to chat database models. toGroupDetails builds on toGroupInfo,
 * and toGroupMembers builds on buildGroupMember, so each field mapping lives in one place. Each
 * list method returns a new mutable list, empty for a null array, and skips null elements, so a
 * result can be shorter than its input. The class keeps no state; it reads only the app id from
 * the signal client.
 */
package convert;

import app.group.GroupDetail;
import app.model.GroupInfo;
import app.model.GroupMember;
import groupproto.GroupProtos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Turns the group protos of the IM server into the rows of the chat database. */
public final class GroupConverter {

    /** The invitation states the server reports: pending, accepted, rejected, expired. */
    public static final List<Integer> VALUES = Collections.unmodifiableList(Arrays.asList(0, 1, 2, 3));

    private GroupConverter() {
    }

    public static GroupInfo toGroupInfo(GroupProtos.Group group) {
        GroupInfo info = new GroupInfo();
        info.setGroupId(group.groupId);
        // the group rows are kept per app; the groups the server answers are of this client's app
        info.setAppId(com.kwai.chat.sdk.signal.KwaiSignalClient.getInstance().getAppId());
        info.setGroupName(group.groupName);
        // The numeric master uid is stored as text, the form the row's ids take.
        info.setMasterId(String.valueOf(group.masterUid));
        info.setGroupStatus(group.groupStatus);
        info.setDescription(group.description);
        info.setJoinPermission(group.joinPermission);
        info.setInvitePermission(group.invitePermission);
        info.setGroupType(group.groupType);
        info.setMemberCount(group.memberCount);
        info.setMaxMemberCount(group.maxMemberCount);
        info.setCreateTime(group.createTime);
        info.setLastUpdateTime(group.updateTime);
        info.setGroupHeadUrl(group.groupHeadUrl);
        info.setGroupNumber(group.groupNumber);
        info.setIntroduction(group.introduction);
        info.setExtra(group.extra);
        return info;
    }

    public static void setMemberRole(GroupInfo groupInfo, int role) {
        groupInfo.setRole(role);
    }

    /** One detail per group, each with an empty member list (the group list carries no members). */
    public static List<GroupDetail> toGroupDetails(GroupProtos.Group[] groups) {
        List<GroupDetail> details = new ArrayList<>();
        // A null array gives an empty list rather than null, so callers can iterate without a
        // check.
        if (groups == null) {
            return details;
        }
        for (GroupProtos.Group group : groups) {
            // Null entries are dropped, so the group at an index here need not be the group at the
            // same index in the input.
            if (group != null) {
                GroupDetail detail = new GroupDetail(toGroupInfo(group));
                // A fresh mutable list is set, so members fetched later can be added to it.
                detail.setGroupMembers(new ArrayList<>());
                details.add(detail);
            }
        }
        return details;
    }

    public static GroupMember buildGroupMember(String groupId, GroupProtos.GroupMember proto) {
        GroupMember member = new GroupMember();
        member.setGroupId(groupId);
        if (proto.user != null) {
            member.setAppId(proto.user.type);
            member.setUserId(String.valueOf(proto.user.timestamp));
        }
        // The row id joins the group id and user id with an underscore, for example group "g1" and
        // user "42" give "g1_42". It is set after the user fields, so it reads the user id just
        // filled in.
        member.setId(groupId + "_" + member.getUserId());
        member.setNickName(proto.nickName);
        member.setRole(proto.role);
        member.setStatus(proto.status);
        member.setJoinTime(proto.joinTime);
        member.setAntiDisturbing(proto.antiDisturbing);
        member.setSilenceDeadline(proto.silenceDeadline);
        member.setInvitedUserId(String.valueOf(proto.invitedUserId));
        member.setCreateTime(proto.createTime);
        member.setUpdateTime(proto.updateTime);
        return member;
    }

    public static List<GroupMember> toGroupMembers(GroupProtos.GroupMember[] members, String groupId) {
        List<GroupMember> result = new ArrayList<>();
        if (members == null) {
            return result;
        }
        for (GroupProtos.GroupMember member : members) {
            if (member != null) {
                // The caller's group id is stamped on every member, since each member proto is
                // converted with it.
                result.add(buildGroupMember(groupId, member));
            }
        }
        return result;
    }

    public static List<String> toUserIdList(GroupProtos.User[] users) {
        List<String> ids = new ArrayList<>();
        if (users == null) {
            return ids;
        }
        for (GroupProtos.User user : users) {
            if (user != null) {
                // Each id is the text form of the user's uid, in the order of the input array.
                ids.add(String.valueOf(user.uid));
            }
        }
        return ids;
    }
}
