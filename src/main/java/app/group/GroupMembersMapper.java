/*
 * Fetches group details for chunks of ids, saves their members, and then rebuilds each group's
 * member list from the database. For each chunk it calls batchGetGroupInfo, collects the converted
 * details and members, and gives each fetched group id an empty list in membersByGroup. After
 * saving, it queries stored members whose group id is in the full id list and whose app id matches
 * the signal client's, and files each under its group. A detail's members are replaced only when
 * at least one stored member was found. The result is an Observable that emits the detail list.
 */
package app.group;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import android.text.TextUtils;

import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.message.biz.KwaiGroupBiz;
import app.message.client.GroupClient;
import convert.GroupConverter;
import app.im.util.ImResultChecks;
import app.db.DatabaseManager;
import app.model.GroupMember;
import logging.Logger2;
import groupproto.GroupProtos;
import app.im.model.ResultHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GroupMembersMapper implements Function {
    public final GroupObservables groupRepository;
    public final List groupIds;

    public GroupMembersMapper(GroupObservables groupObservables, List list) {
        super();
        this.groupRepository = groupObservables;
        this.groupIds = list;
    }

    @Override
    public final Object apply(Object chunks) {
        GroupObservables groupObservables = this.groupRepository;
        List groupIds0 = this.groupIds;
        List chunkList = (List) chunks;
        ArrayList<GroupMember> members = new ArrayList<>();
        ArrayList groupDetails = new ArrayList<>();
        HashMap membersByGroup = new HashMap<>();
        // Chunks are fetched one after another on the calling thread; a failed or empty chunk is
        // skipped without failing the whole call.
        for (List chunk : (List<List>) chunkList) {
            ResultHolder<GroupProtos.BatchGroupInfoResponse> result =
                    GroupClient.getInstance(groupObservables.groupId).batchGetGroupInfo(chunk);
            if (ImResultChecks.isSuccess(result) && result.getValue() != null) {
                groupDetails.addAll(GroupConverter.toGroupDetails(result.getValue().groups));
                for (GroupDetail detail : (ArrayList<GroupDetail>) groupDetails) {
                    if (detail != null && detail.getGroupInfo() != null
                            && !TextUtils.isEmpty(detail.getGroupInfo().getGroupId())) {
                        members.addAll(detail.getGroupMembers());
                        // Only ids that get a list here receive stored members below, so stored
                        // rows for groups missing from every response are dropped.
                        membersByGroup.put(detail.getGroupInfo().getGroupId(), new ArrayList<>());
                    }
                }
            }
        }
        // A save failure is logged and ignored, so the query below still runs and may return only
        // rows that were stored earlier.
        try {
            KwaiGroupBiz.getInstance(groupObservables.groupId).saveGroupMembers(members);
        } catch (Throwable e) {
            Logger2.logThrowable("KwaiGroupObservables", e);
        }
        List<GroupMember> storedMembers = DatabaseManager.getInstance(groupObservables.groupId).getGroupMemberDao()
                .queryBuilder()
                .where(KwaiGroupMemberDao.Properties.GroupId.in(groupIds0),
                        KwaiGroupMemberDao.Properties.AppId.eq(
                                KwaiSignalClient.getInstance().getAppId()))
                .list();
        // With no fetched details there is nothing to attach to, so the grouping pass is skipped.
        if (groupDetails.size() > 0) {
            for (GroupMember member : storedMembers) {
                if (member != null && !TextUtils.isEmpty(member.getGroupId())
                        && membersByGroup.containsKey(member.getGroupId())) {
                    ((List) membersByGroup.get(member.getGroupId())).add(member);
                }
            }
        }
        // attach the stored members to each fetched group that has any
        for (GroupDetail detail : (ArrayList<GroupDetail>) groupDetails) {
            if (detail != null && detail.getGroupInfo() != null
                    && !TextUtils.isEmpty(detail.getGroupInfo().getGroupId())) {
                String groupId = detail.getGroupInfo().getGroupId();
                // A group with no matching stored rows, for example after a failed save, keeps the
                // members that came from the response.
                if (membersByGroup.containsKey(groupId) && membersByGroup.get(groupId) != null
                        && ((List) membersByGroup.get(groupId)).size() > 0) {
                    detail.setGroupMembers((List) membersByGroup.get(groupId));
                }
            }
        }
        return Observable.just(groupDetails);
    }
}
