/*
 * Converts an invite-list result into GroupInvitation objects and hands them, with the response
 * offset and whether that offset is empty, to the data handler.
 */
package app.group;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import convert.GroupConverter;
import app.data.handler.AbstractDataHandler;
import app.im.model.ResultHolder;
import groupproto.GroupProtos;
import util.StringUtils;

public final class InviteListConsumer implements Consumer
{
    public final AbstractDataHandler callback;

    @Override
    public final void accept(Object obj)
    {
        AbstractDataHandler abstractDataHandler = this.callback;
        ResultHolder resultHolder = (ResultHolder) obj;
        // With no handler nothing is read; otherwise the holder must carry an InviteListResponse
        // value, since every field below is read from it.
        if (abstractDataHandler != null)
        {
            ArrayList arrayList = new ArrayList();
            GroupProtos.InviteItem[] invites = ((GroupProtos.InviteListResponse) resultHolder.getValue()).invites;
            boolean b = true;
            // A null or zero-length invites array leaves the list empty, but the handler is still
            // called with the offset.
            if (invites != null)
            {
                int count = ((GroupProtos.InviteListResponse) resultHolder.getValue()).invites.length;
                if (count <= 0)
                {
                    b = false;
                }
                if (b)
                {
                    for (GroupProtos.InviteItem item : ((GroupProtos.InviteListResponse) resultHolder.getValue()).invites)
                    {
                        List<Integer> list = GroupConverter.VALUES;
                        GroupInvitation inviteRecord = null;
                        // Null items are skipped, so three entries with one null give two
                        // invitations.
                        if (item != null)
                        {
                            // Only group id, invite id, inviter uid, inviter role and status are
                            // copied from each item.
                            inviteRecord = new GroupInvitation();
                            inviteRecord.setGroupId(item.groupId);
                            inviteRecord.setInviteId(item.inviteId);
                            inviteRecord.setInviterUid(item.inviterUid);
                            inviteRecord.setInviterRole(item.inviterRole);
                            inviteRecord.setInviteStatus(item.inviteStatus);
                        }
                        if (inviteRecord != null)
                        {
                            arrayList.add(inviteRecord);
                        }
                    }
                }
            }
            // The offset goes through unchanged, and the last argument is true when it is empty,
            // so "" gives true.
            abstractDataHandler.handle(arrayList, ((GroupProtos.InviteListResponse) resultHolder.getValue()).offset, StringUtils.isEmpty(((GroupProtos.InviteListResponse) resultHolder.getValue()).offset));
        }
    }

    public InviteListConsumer(AbstractDataHandler abstractDataHandler)
    {
        this.callback = abstractDataHandler;
    }
}
