package app.message.client;

import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.SignalManager;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import proto3.ProtoMessages;

import groupproto.ImGroup;

import app.chat.db.GroupClientRequest;

import app.db.DatabaseManager;

import logging.Logger2;

import app.im.model.ResultHolder;

import im.report.ImStatsReporter;

import imtext.ImTextUtils;

import imutil.GroupIds;

import linkclient.SendResponse;

/**
 * Per-biz group client. DISPATCHER caches one instance for each subBiz.
 */
public class GroupClient extends GroupClientRequest {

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


    /**
     * Fetches the user's groups starting from the stored offset, with a 10000 ms timeout. Send
     * failures become an error response instead of throwing.
     */
    public final ResultHolder<ImGroup.UserGroupListResponse> getUserGroupList() {
        long lastGroupListReqTime = GroupIds.getUserGroupListOffset(tag);
        SendResponse response;
        try {
            ImGroup.UserGroupListRequest getListRequest = new ImGroup.UserGroupListRequest();
            ProtoMessages.Int64Message intValue = new ProtoMessages.Int64Message();
            intValue.value = lastGroupListReqTime;
            getListRequest.syncOffset = intValue;

            response = SignalManager.getClient(tag).sendSync("Group.UserGroupList", MessageNano.toByteArray(getListRequest), 10000);
        } catch (Exception e) {
            response = buildErrorResponse(e);
        }
        return parseResponse(response, ImGroup.UserGroupListResponse.class);
    }

    /**
     * 根据 groupId 拉取群成员列表
     *
     * @param groupId 群ID
     */
    public final ResultHolder<ImGroup.MemberListGetResponse> getMemberList(@NonNull String groupId) {
        SendResponse response;
        try {
            ImGroup.MemberListGetRequest memberListGetRequest = new ImGroup.MemberListGetRequest();
            memberListGetRequest.groupId = groupId;

            // Offset zero or below means a full fetch.
            long offset = GroupIds.getMemberListOffset(tag, groupId);

            ProtoMessages.Int64Message intValue = new ProtoMessages.Int64Message();
            intValue.value = offset;
            memberListGetRequest.offset = intValue;

            response = SignalManager.getClient(tag).sendSync("Group.MemberListGet", MessageNano.toByteArray(memberListGetRequest), 10000);
        } catch (Exception e) {
            response = buildErrorResponse(e);
        }
        ResultHolder<ImGroup.MemberListGetResponse> resultHolder = parseResponse(response, ImGroup.MemberListGetResponse.class);
        if (resultHolder.code == 0 && resultHolder.getResponse() != null) {
            ImGroup.MemberListGetResponse result = resultHolder.getResponse();
            long offset = GroupIds.getMemberListOffset(tag, groupId);
            Logger2.info("GroupClient", "handleGetMemberListOptimized groupId: " + groupId + " offset: " + offset + " replaceLocalData: " + result.replaceLocalData);

            // A full fetch (offset at or below zero) or a server replace flag clears the local
            // members of this group first, so stale rows are dropped. The clear happens before the
            // new offset is stored.
            if (offset <= 0 || result.replaceLocalData) {
                DatabaseManager.getInstance(tag).getGroupMemberDao().queryBuilder()
                        .where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }

            // The stored offset advances only when the response carries one. Otherwise the next
            // call reuses the old offset.
            if (resultHolder.getResponse().offset != null) {
                long lastOffset = resultHolder.getResponse().offset.value;
                GroupIds.setMemberListOffset(tag, groupId, lastOffset);
            }
        }
        return resultHolder;
    }

    /**
     * 根据 groupId 拉取群列表信息
     *
     * @param groupId 群id
     */
    public final ResultHolder<ImGroup.UserGroupGetResponse> getUserGroups(List<String> groupId) {
        // Null and empty ids are removed before sending. A null list sends an empty request.
        int size = groupId != null ? groupId.size() : 0;
        ArrayList<String> groupList = new ArrayList<>(size);
        if (groupId != null) {
            for (String id : groupId) {
                if (!ImTextUtils.isEmpty(id)) {
                    groupList.add(id);
                }
            }
        }


        SendResponse response;
        try {
            ImGroup.UserGroupGetRequest userGroupsReq = new ImGroup.UserGroupGetRequest();
            userGroupsReq.groupIds = groupList.toArray(new String[0]);

            // groupList never holds an empty id, so this report cannot fire.
            for (String id : groupList) {
                if (ImTextUtils.isEmpty(id)) {
                    ImStatsReporter reporter = ImStatsReporter.getInstance(tag);
                    Map<String, Object> params = reporter.createEventParams("IMSDK.BadCase.GroupID");
                    reporter.putResult(params, -1, "");
                    reporter.report(params);
                }
            }

            response = SignalManager.getClient(tag)
                    .sendSync("Group.UserGroupGet", MessageNano.toByteArray(userGroupsReq), 10000);
        } catch (Exception e) {
            response = buildErrorResponse(e);
        }
        return parseResponse(response, ImGroup.UserGroupGetResponse.class);
    }

    /**
     * Sends a setting request of type 6 carrying the enabled flag and the member list. Each user
     * id must parse as a long. A bad id throws and is returned as an error response. Each member
     * is tagged with the client app id.
     */
    public final SendResponse setGroupSetting(@NonNull String groupId, boolean alias, List<String> userIds) {
        try {
            ImGroup.GroupSettingRequest add = new ImGroup.GroupSettingRequest();
            add.groupId = groupId;
            ImGroup.GroupSetting bodyAdd = new ImGroup.GroupSetting();
            bodyAdd.enabled = alias;
            ImGroup.GroupMember[] accept = new ImGroup.GroupMember[0];
            if (userIds != null && userIds.size() > 0) {
                accept = new ImGroup.GroupMember[userIds.size()];
                for (int i = 0; i < userIds.size(); i++) {
                    ImGroup.GroupMember item = new ImGroup.GroupMember();
                    ProtoMessages.Int32Int64Message envKey = new ProtoMessages.Int32Int64Message();
                    envKey.longValue = Long.valueOf(userIds.get(i));
                    envKey.intValue = SignalManager.getInstance().getClientInfo().getAppId();
                    item.user = envKey;
                    accept[i] = item;
                }
            }
            bodyAdd.members = accept;
            add.settingType = 6;
            add.setting = bodyAdd;

            return SignalManager.getClient(tag).sendSync("Group.Setting", MessageNano.toByteArray(add));
        } catch (Exception e) {
            return buildErrorResponse(e);
        }
    }

}
