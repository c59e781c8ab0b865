/*
 * Per-subBiz client that sends group requests over the signal channel and turns the replies into
 * ResultHolder values. Every request method wraps building and sending in a try block, so an
 * exception becomes a response from buildErrorResponse and callers get a result instead of a
 * throw. Member lists are fetched incrementally: getMemberList sends the offset stored in
 * GroupSyncStore, clears local member rows when required and writes back the server's new offset.
 */
package app.message.client;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import proto3.ProtoMessages;

import groupproto.GroupProtos;

import app.chat.db.GroupClientRequest;

import app.db.DatabaseManager;

import logging.Logger2;

import app.im.model.ResultHolder;

import im.report.ImStatsReporter;

import util.StringUtils;

import imutil.GroupSyncStore;

import app.message.GroupResponse;

public class GroupClient extends GroupClientRequest {

    /**
     * Factory whose create builds a GroupClient for a subBiz; getInstance obtains clients through
     * its get.
     */
    public static final BizDispatcher<GroupClient> DISPATCHER = new BizDispatcher<GroupClient>() {
        @Override
        public GroupClient create(String subBiz) {
            return new GroupClient(subBiz);
        }
    };

    public GroupClient(String subBiz) {
        super(subBiz);
    }

    public static GroupClient getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }


    public final ResultHolder<GroupProtos.UserGroupListResponse> getUserGroupList() {
        // Only reads the stored list offset; unlike getMemberList, this method never writes an
        // offset back.
        long lastGroupListReqTime = GroupSyncStore.getUserGroupListOffset(tag);
        GroupResponse response;
        try {
            GroupProtos.UserGroupListRequest getListRequest = new GroupProtos.UserGroupListRequest();
            ProtoMessages.Int64Message intValue = new ProtoMessages.Int64Message();
            intValue.value = lastGroupListReqTime;
            getListRequest.syncOffset = intValue;

            response = KwaiSignalClient.getInstance(tag).sendSync("Group.UserGroupList", MessageNano.toByteArray(getListRequest), 10000);
        } catch (Exception e) {
            response = buildErrorResponse(e);
        }
        return parseResponse(response, GroupProtos.UserGroupListResponse.class);
    }

    /**
     * 根据 groupId 拉取群成员列表
     *
     * @param groupId 群ID
     */
    public final ResultHolder<GroupProtos.MemberListGetResponse> getMemberList(@NonNull String groupId) {
        GroupResponse response;
        try {
            GroupProtos.MemberListGetRequest memberListGetRequest = new GroupProtos.MemberListGetRequest();
            memberListGetRequest.groupId = groupId;

            // The offset is stored per group, so each group keeps its own incremental position.
            long offset = GroupSyncStore.getMemberListOffset(tag, groupId);

            ProtoMessages.Int64Message intValue = new ProtoMessages.Int64Message();
            intValue.value = offset;
            memberListGetRequest.offset = intValue;

            response = KwaiSignalClient.getInstance(tag).sendSync("Group.MemberListGet", MessageNano.toByteArray(memberListGetRequest), 10000);
        } catch (Exception e) {
            response = buildErrorResponse(e);
        }
        ResultHolder<GroupProtos.MemberListGetResponse> resultHolder = parseResponse(response, GroupProtos.MemberListGetResponse.class);
        if (resultHolder.resultCode == 0 && resultHolder.getValue() != null) {
            GroupProtos.MemberListGetResponse result = resultHolder.getValue();
            // Re-reads the stored offset, which is still the value sent in the request because it
            // is only updated further down.
            long offset = GroupSyncStore.getMemberListOffset(tag, groupId);
            Logger2.info("GroupClient", "handleGetMemberListOptimized groupId: " + groupId + " offset: " + offset + " replaceLocalData: " + result.replaceLocalData);

            // Local rows for the group are deleted when no positive offset was stored or when the
            // server sets replaceLocalData. For example, a stored 0 clears that groupId's rows,
            // while a stored 120 with replaceLocalData false keeps them.
            if (offset <= 0 || result.replaceLocalData) {
                DatabaseManager.getInstance(tag).getGroupMemberDao().queryBuilder()
                        .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }

            // The offset is saved after the delete, so the next call requests from the server's
            // offset. When the response carries no offset, the stored one stays and the next call
            // repeats the same request.
            if (resultHolder.getValue().offset != null) {
                long lastOffset = resultHolder.getValue().offset.value;
                GroupSyncStore.setMemberListOffset(tag, groupId, lastOffset);
            }
        }
        return resultHolder;
    }

    /**
     * 根据 groupId 拉取群列表信息
     *
     * @param groupId 群id
     */
    public final ResultHolder<GroupProtos.UserGroupGetResponse> getUserGroups(List<String> groupId) {
        // A null list gives an empty request, and empty ids are dropped before sending, so a list
        // of "a" and "" sends only "a".
        int size = groupId != null ? groupId.size() : 0;
        ArrayList<String> groupList = new ArrayList<>(size);
        if (groupId != null) {
            for (String id : groupId) {
                if (!StringUtils.isEmpty(id)) {
                    groupList.add(id);
                }
            }
        }


        GroupResponse response;
        try {
            GroupProtos.UserGroupGetRequest userGroupsReq = new GroupProtos.UserGroupGetRequest();
            userGroupsReq.groupIds = groupList.toArray(new String[0]);

            for (String id : groupList) {
                if (StringUtils.isEmpty(id)) {
                    ImStatsReporter reporter = ImStatsReporter.getInstance(tag);
                    Map<String, Object> params = reporter.buildCommandParams("IMSDK.BadCase.GroupID");
                    reporter.addErrorInfo(params, -1, "");
                    reporter.reportEvent(params);
                }
            }

            response = KwaiSignalClient.getInstance(tag)
                    .sendSync("Group.UserGroupGet", MessageNano.toByteArray(userGroupsReq), 10000);
        } catch (Exception e) {
            response = buildErrorResponse(e);
        }
        return parseResponse(response, GroupProtos.UserGroupGetResponse.class);
    }

    /** Fetches the groups of one chunk of ids (the group rows only, without the user's role). */
    public final ResultHolder<GroupProtos.BatchGroupInfoResponse> batchGetGroupInfo(List<String> groupIds) {
        GroupResponse response;
        try {
            GroupProtos.UserGroupGetRequest request = new GroupProtos.UserGroupGetRequest();
            // A null list becomes an empty id array instead of a failed request; ids are sent as
            // given, without the empty-id filtering that getUserGroups applies.
            request.groupIds = groupIds == null ? new String[0] : groupIds.toArray(new String[0]);
            response = KwaiSignalClient.getInstance(tag).sendSync("Group.BatchGet", MessageNano.toByteArray(request), 10000);
        } catch (Exception e) {
            response = buildErrorResponse(e);
        }
        return parseResponse(response, GroupProtos.BatchGroupInfoResponse.class);
    }

    public final GroupResponse setGroupSetting(@NonNull String groupId, boolean alias, List<String> userIds) {
        try {
            GroupProtos.GroupSettingRequest add = new GroupProtos.GroupSettingRequest();
            add.groupId = groupId;
            GroupProtos.GroupSetting bodyAdd = new GroupProtos.GroupSetting();
            bodyAdd.enabled = alias;
            // Null or empty userIds leave members as a zero-length array.
            GroupProtos.GroupMember[] accept = new GroupProtos.GroupMember[0];
            if (userIds != null && userIds.size() > 0) {
                accept = new GroupProtos.GroupMember[userIds.size()];
                for (int i = 0; i < userIds.size(); i++) {
                    GroupProtos.GroupMember item = new GroupProtos.GroupMember();
                    ProtoMessages.Int32Int64Message envKey = new ProtoMessages.Int32Int64Message();
                    // Each id must parse as a long; a non-numeric id throws NumberFormatException,
                    // which the catch turns into an error response for the whole request. The
                    // parsed id goes into timestamp and the app id into type.
                    envKey.timestamp = Long.valueOf(userIds.get(i));
                    envKey.type = KwaiSignalClient.getInstance().getAppId();
                    item.user = envKey;
                    accept[i] = item;
                }
            }
            bodyAdd.members = accept;
            add.settingType = 6;
            add.setting = bodyAdd;

            // Unlike the other methods, this one sends without the 10000 argument and returns the
            // raw GroupResponse without calling parseResponse.
            return KwaiSignalClient.getInstance(tag).sendSync("Group.Setting", MessageNano.toByteArray(add));
        } catch (Exception e) {
            return buildErrorResponse(e);
        }
    }

}
