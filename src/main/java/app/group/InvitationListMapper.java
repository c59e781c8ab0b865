/*
 * Maps an invitation list reply to a Pair of the reply's group id and a list of InvitationRecord
 * objects, one per non-null invitation item. Each record is keyed by the mapper's own group id and
 * the item's invite id. It copies inviter, status, find type, description, invitees and approver
 * from the item.
 */
package app.group;

import android.util.Pair;

import convert.GroupConverter;
import groupproto.GroupProtos;
import app.im.model.ResultHolder;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class InvitationListMapper implements io.reactivex.functions.Function {
    public final String groupId;

    public InvitationListMapper(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public final Object apply(Object obj) {
        String groupId = this.groupId;
        ResultHolder result = (ResultHolder) obj;
        String responseGroupId = ((GroupProtos.InvitationListResponse) result.getValue()).groupId;
        ArrayList records = new ArrayList<>();
        for (GroupProtos.InvitationItem invitationItem : ((GroupProtos.InvitationListResponse) result.getValue()).invitations) {
            List<Integer> intValues = GroupConverter.VALUES;
            InvitationRecord record;
            if (invitationItem != null) {
                // The record uses the group id given to the mapper, with null turned into empty,
                // not the id from the reply.
                record = new InvitationRecord(StringUtils.nullToEmpty(groupId), invitationItem.inviteId);
                GroupProtos.User inviter = invitationItem.inviter;
                // Without an inviter, appId and inviter user id are left unset.
                if (inviter != null) {
                    record.setAppId(inviter.appId);
                    record.setInviterUserId(String.valueOf(invitationItem.inviter.uid));
                }
                record.setDescContent(StringUtils.nullToEmpty(invitationItem.descContent));
                record.setFindType(invitationItem.findType);
                record.setStatus(invitationItem.status);
                record.setInviteeUserList(GroupConverter.toUserIdList(invitationItem.invitees));
                GroupProtos.User approver = invitationItem.approver;
                // A missing approver is stored as an empty id; otherwise the numeric uid is
                // converted to text.
                record.setApproverId(approver != null ? String.valueOf(approver.uid) : "");
            } else {
                record = null;
            }
            if (record != null) {
                records.add(record);
            }
        }
        return new Pair<>(responseGroupId, records);
    }
}
