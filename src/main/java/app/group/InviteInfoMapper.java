/*
 * Maps an invite-detail result to an InvitationRecord keyed by the detail's groupId and the
 * inviteId given at construction.
 */
package app.group;

import io.reactivex.functions.Function;
import convert.GroupConverter;
import app.im.model.ResultHolder;
import util.StringUtils;
import groupproto.GroupProtos;
import proto3.ProtoMessages;

import java.util.List;

public final class InviteInfoMapper implements Function
{
    public final long inviteId;

    @Override
    public final Object apply(Object obj)
    {
        long inviteId = this.inviteId;
        GroupProtos.InviteDetailResponse detail = (GroupProtos.InviteDetailResponse) ((ResultHolder) obj).getValue();
        List<Integer> list = GroupConverter.VALUES;
        InvitationRecord invitationRecord = null;
        // With no detail value the mapper returns null instead of a record.
        if (detail != null)
        {
            invitationRecord = new InvitationRecord(detail.groupId, inviteId);
            ProtoMessages.Int32Int64Message inviter = detail.inviter;
            // Inviter fields are optional: without an inviter, appId and inviter user id stay
            // unset; otherwise the id is the inviter timestamp as a string, so 42 becomes "42".
            if (inviter != null)
            {
                invitationRecord.setAppId(inviter.type);
                invitationRecord.setInviterUserId(String.valueOf(detail.inviter.timestamp));
            }
            // A null description is stored as an empty string.
            invitationRecord.setDescContent(StringUtils.emptyIfNull(detail.description));
            invitationRecord.setFindType(detail.findType);
            invitationRecord.setStatus(detail.status);
            invitationRecord.setInviteeUserList(GroupConverter.toUserIdList(detail.invitees));
        }
        return invitationRecord;
    }

    public InviteInfoMapper(long inviteId)
    {
        this.inviteId = inviteId;
    }
}
