/*
 * Keeps each sub-business's groups, members, settings, join requests, sessions, messages and
 * devices in memory, keyed by tag, and answers each command by changing that state while holding
 * the instance lock. The public handle sets the thread's request user so that currentUid names the
 * sender for the whole call, then clears it. Member update times, session times, group ids,
 * request ids and invite ids all come from the one ids counter, so they order changes but are not
 * clock times. A send gives each conversation its next seq, starting at 1, and fills in the
 * sender.
 */
package imserver;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.im.account.AccountHelper;
import app.message.GroupResponse;
import groupproto.GroupProtos;
import proto3.ProtoMessages;

/**
 * Stand-in for the IM server behind the long link (signal commands such as "Group.Setting" or
 * "Message.Read", "Message.Find", "Message.PullOld", "Message.QuerySendStatus"), answered in process from its own state per
 * sub-business; a send pushes "Push.SyncSession" to the sender's link. No network is
 * involved. Commands it does not know are answered with ERR_UNKNOWN_COMMAND. Each user that sends a command is seen
 * then; "Profile.BatchOnlineTime" answers, for the users asked that it has seen, the time last seen and whether the
 * user is on the link now (kind 1) or not (kind 2).
 */
public class ImServer {
    public static final int APP_ID = 1;
    public static final int ERR_NOT_CONNECTED = 1002;
    public static final int ERR_BAD_DATA = 1003;
    public static final int ERR_UNKNOWN_COMMAND = 1010;
    public static final int ERR_NO_GROUP = 80001;
    public static final int ERR_NOT_MEMBER = 80002;

    private static final ImServer INSTANCE = new ImServer();

    public static ImServer getInstance() {
        return INSTANCE;
    }

    /** The state of one sub-business. */
    public static class BizState {
        public final Map<String, GroupProtos.Group> groups = new LinkedHashMap<>();
        public final Map<String, Map<Long, GroupProtos.GroupMember>> members = new LinkedHashMap<>();
        /** When each group last lost a member (on the members' update clock): a member list older than that is replaced whole. */
        public final Map<String, Long> membersRemovedAt = new LinkedHashMap<>();
        /** The setting bytes as sent, per group and setting type (those that the group or its members hold are applied to them too). */
        public final Map<String, Map<Integer, byte[]>> settings = new LinkedHashMap<>();
        public final Map<Long, GroupProtos.JoinRequestGetResponse> joinRequests = new LinkedHashMap<>();
        public final Map<Long, GroupProtos.InvitationItem> invitations = new LinkedHashMap<>();
        /** Conversation-folder changes of the user, in the order made (each with its version). */
        public final java.util.List<imnet.FolderSyncResult> folderChanges = new java.util.ArrayList<>();
        /** The users' chat sessions by user, target type and target, with the time they last changed. */
        public final Map<String, proto3.MessagePb.SessionInfo> sessions = new LinkedHashMap<>();
        /** The last seq given out in each conversation (by target type and target; a one-to-one one by its two users). */
        public final Map<String, Long> seqs = new LinkedHashMap<>();
        /** The messages sent to each target (by target type and target), in the order sent. */
        public final Map<String, List<proto3.MessagePb.Condition>> messages = new LinkedHashMap<>();
        /** The devices the user is logged in on, by device id. */
        public final Map<String, proto2.ProtoMessages.Record> devices = new LinkedHashMap<>();
        /** Channels the user's session is subscribed to. */
        public final java.util.Set<String> channels = new java.util.LinkedHashSet<>();
    }

    public final Map<String, BizState> states = new ConcurrentHashMap<>();
    /** Whether the link to this server is up; while it is down every command fails. */
    public volatile boolean connected = true;
    public final AtomicLong ids = new AtomicLong(1000);
    /** When each user last sent a command, by uid. */
    public final Map<Long, Long> lastSeen = new ConcurrentHashMap<>();

    public BizState state(String tag) {
        String key = tag == null ? "" : tag;
        BizState state = states.get(key);
        if (state == null) {
            state = new BizState();
            states.put(key, state);
        }
        return state;
    }

    /** The user that the request being handled on this thread was sent for. */
    private final ThreadLocal<String> requestUid = new ThreadLocal<>();

    /** The user of the request being handled (else the one logged in). */
    public long currentUid() {
        try {
            return Long.parseLong(requestUid.get() != null ? requestUid.get() : AccountHelper.getUserId());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Handles a request as the user it was sent for, as a server knows its link's user, whoever is logged in by then. */
    public synchronized GroupResponse handle(String uid, String tag, String command, byte[] data) {
        requestUid.set(uid);
        try {
            return handle(tag, command, data);
        } finally {
            requestUid.remove();
        }
    }

    private synchronized GroupResponse handle(String tag, String command, byte[] data) {
        if (!connected) {
            return error(ERR_NOT_CONNECTED, "link not connected");
        }
        BizState state = state(tag);
        if (currentUid() != 0L) {
            lastSeen.put(currentUid(), System.currentTimeMillis());
        }
        try {
            if (command != null && command.startsWith("Group.")) {
                return handleGroup(state, command, data);
            }
            if ("Session.Create".equals(command)) {
                proto3.MessagePb.CreateSessionRequest request = com.google.protobuf.nano.MessageNano.mergeFrom(
                        new proto3.MessagePb.CreateSessionRequest(), data);
                if (request.stamp == null || request.stamp.target == null || request.stamp.target.isEmpty()) {
                    return error(ERR_BAD_DATA, "no target");
                }
                return ok(session(state, request.stamp.target, request.stamp.targetType));
            }
            if ("Message.Session".equals(command)) {
                proto3.MessagePb.SyncSessionRequest request = com.google.protobuf.nano.MessageNano.mergeFrom(
                        new proto3.MessagePb.SyncSessionRequest(), data);
                long since = request.offset != null ? request.offset.value : 0L;
                List<proto3.MessagePb.SessionInfo> changed = new ArrayList<>();
                long newest = since;
                for (Map.Entry<String, proto3.MessagePb.SessionInfo> entry : state.sessions.entrySet()) {
                    proto3.MessagePb.SessionInfo session = entry.getValue();
                    if (!entry.getKey().startsWith(currentUid() + "/")) {
                        continue;
                    }
                    if (session.updatedTime > since) {
                        changed.add(session);
                    }
                    newest = Math.max(newest, session.updatedTime);
                }
                proto3.MessagePb.SessionSyncResponse response = new proto3.MessagePb.SessionSyncResponse();
                response.sessions = changed.toArray(new proto3.MessagePb.SessionInfo[0]);
                response.syncOffset = new ProtoMessages.Int64Message();
                response.syncOffset.value = newest;
                response.serverTime = System.currentTimeMillis();
                return ok(response);
            }
            if ("Message.Read".equals(command)) {
                proto3.MessagePb.ReadRequest request = com.google.protobuf.nano.MessageNano.mergeFrom(
                        new proto3.MessagePb.ReadRequest(), data);
                String target = request.target != null && !request.target.isEmpty() ? request.target
                        : request.sender != null ? String.valueOf(request.sender.timestamp) : "";
                proto3.MessagePb.SessionInfo session = session(state, target, request.targetType);
                session.ackSeq = Math.max(session.ackSeq, request.readSeq);
                session.unreadCount = 0;
                session.updatedTime = ids.incrementAndGet();
                GroupResponse response = new GroupResponse();
                response.setResultCode(0);
                return response;
            }
            if (command != null && (command.endsWith(".BatchSend") || command.endsWith(".Forward"))) {
                proto3.MessagePb.BatchSendRequest request = com.google.protobuf.nano.MessageNano.mergeFrom(
                        new proto3.MessagePb.BatchSendRequest(), data);
                if (request.messages == null || request.messages.length == 0) {
                    return error(ERR_BAD_DATA, "no messages");
                }
                List<proto3.MessagePb.SyncItem> items = new ArrayList<>();
                for (proto3.MessagePb.Condition message : request.messages) {
                    boolean addressed = request.target != null && !request.target.isEmpty();
                    int targetType = addressed ? request.targetType : command.contains(".Group.") ? 4 : command.contains(".Channel.") ? 5 : 0;
                    String target = addressed ? request.target : message.target;
                    String key = targetType + "/" + target;
                    // A message sent again (the same sender and client seq, as a resend is) is the one held: it is answered, not stored twice.
                    proto3.MessagePb.Condition held = null;
                    for (proto3.MessagePb.Condition stored : state.messages.getOrDefault(key, new ArrayList<>())) {
                        held = stored.clientSeq == message.clientSeq && stored.from.timestamp == currentUid() ? stored : held;
                    }
                    if (held != null) {
                        proto3.MessagePb.SyncItem item = new proto3.MessagePb.SyncItem();
                        item.clientSeq = held.clientSeq;
                        item.seq = held.seq;
                        item.sentTime = held.sentTime;
                        item.type = held.msgType;
                        items.add(item);
                        continue;
                    }
                    String seqKey = conversation(targetType, target);
                    // Each conversation key counts its own seqs from 1. Both users of a one-to-one
                    // chat share one counter because conversation orders the two uids as strings:
                    // users 12 and 9 both map to 0/12/9.
                    long seq = (state.seqs.containsKey(seqKey) ? state.seqs.get(seqKey) : 0L) + 1;
                    state.seqs.put(seqKey, seq);
                    message.seq = seq;
                    message.sentTime = System.currentTimeMillis();
                    message.from = new ProtoMessages.Int32Int64Message();
                    message.from.type = APP_ID;
                    message.from.timestamp = currentUid();
                    List<proto3.MessagePb.Condition> stored = state.messages.get(key);
                    if (stored == null) {
                        stored = new ArrayList<>();
                        state.messages.put(key, stored);
                    }
                    stored.add(message);
                    // The sender's session is created (or moved up) with it, the message as its last, with the conversation's max seq.
                    proto3.MessagePb.SessionInfo sent = session(state, target, targetType);
                    sent.messages = new proto3.MessagePb.Condition[]{message};
                    sent.maxSeq = seq;
                    sent.updatedTime = ids.incrementAndGet();
                    if (targetType == 0 && !target.equals(String.valueOf(currentUid()))) {
                        // The receiver's session with the sender holds the message, unread, handed on their session sync.
                        proto3.MessagePb.SessionInfo received = session(state, Long.parseLong(target), String.valueOf(currentUid()), 0);
                        received.messages = new proto3.MessagePb.Condition[]{message};
                        received.maxSeq = seq;
                        received.unreadCount++;
                        received.updatedTime = ids.incrementAndGet();
                    }
                    proto3.MessagePb.SyncItem item = new proto3.MessagePb.SyncItem();
                    item.clientSeq = message.clientSeq;
                    item.seq = seq;
                    item.sentTime = message.sentTime;
                    item.type = message.msgType;
                    items.add(item);
                }
                proto3.MessagePb.SendResponse response = new proto3.MessagePb.SendResponse();
                response.items = items.toArray(new proto3.MessagePb.SyncItem[0]);
                // The sender's sessions changed: the server tells the sender's link so.
                com.kwai.chat.sdk.signal.KwaiSignalClient.getInstance(tag).push("Push.SyncSession");
                return ok(response);
            }
            if (command != null && command.startsWith("Message.") && command.endsWith(".PullOld")) {
                // The newest `count` messages of the conversation (with the peer, the group or the channel) with seq in (maxSeq, sinceSeq].
                proto3.MessagePb.MessageRequest request = MessageNano.mergeFrom(new proto3.MessagePb.MessageRequest(), data);
                List<proto3.MessagePb.Condition> pulled = new ArrayList<>();
                for (proto3.MessagePb.Condition message : request.to != null ? conversationMessages(state, 0, String.valueOf(request.to.timestamp))
                        : conversationMessages(state, command.contains(".Group.") ? 4 : 5, request.strTarget)) {
                    if (message.seq > request.maxSeq && message.seq <= request.sinceSeq) {
                        pulled.add(message);
                    }
                }
                proto3.MessagePb.PullResponse response = new proto3.MessagePb.PullResponse();
                // The matches are in seq order, so only the last count of them are kept. For
                // example, seqs 3 to 9 with count 2 give 8 and 9, and a count above the number of
                // matches gives all of them.
                response.messages = pulled.subList(Math.max(0, pulled.size() - request.count), pulled.size())
                        .toArray(new proto3.MessagePb.Condition[0]);
                return ok(response);
            }
            if (command != null && command.startsWith("Message.") && command.endsWith(".QuerySendStatus")) {
                // Each asked client seq: the message the server holds with it (its seq and time), or none.
                proto3.MessagePb.QuerySendStatusRequest request = com.google.protobuf.nano.MessageNano.mergeFrom(
                        new proto3.MessagePb.QuerySendStatusRequest(), data);
                List<proto3.MessagePb.SendStatusItem> items = new ArrayList<>();
                for (long clientSeq : request.seqs) {
                    proto3.MessagePb.SendStatusItem item = new proto3.MessagePb.SendStatusItem();
                    item.clientSeq = clientSeq;
                    for (proto3.MessagePb.Condition message
                            : state.messages.getOrDefault(request.stamp.targetType + "/" + request.stamp.target, new ArrayList<>())) {
                        if (message.clientSeq == clientSeq) {
                            item.hasDetail = true;
                            item.detail = new proto3.MessagePb.SendStatusDetail();
                            item.detail.seq = clientSeq;
                            item.detail.serverSeq = message.seq;
                            item.detail.createdTime = message.sentTime;
                        }
                    }
                    items.add(item);
                }
                proto3.MessagePb.QuerySendStatusResponse response = new proto3.MessagePb.QuerySendStatusResponse();
                response.items = items.toArray(new proto3.MessagePb.SendStatusItem[0]);
                return ok(response);
            }
            if (command != null && command.startsWith("Message.") && command.endsWith(".Find")) {
                proto3.MessagePb.FindRequest request = proto3.MessagePb.FindRequest.parseFrom(data);
                List<proto3.MessagePb.Condition> found = new ArrayList<>();
                for (proto3.MessagePb.Condition message
                        : conversationMessages(state, command.contains(".Group.") ? 4 : command.contains(".Channel.") ? 5 : 0, request.target)) {
                    for (long seq : request.seqIds) {
                        if (message.seq == seq) {
                            found.add(message);
                        }
                    }
                }
                proto3.MessagePb.ProtoMessageList response = new proto3.MessagePb.ProtoMessageList();
                response.messages = found.toArray(new proto3.MessagePb.Condition[0]);
                return ok(response);
            }
            if ("Profile.UserLoginDeviceInfoList".equals(command)) {
                proto2.ProtoMessages.MessageList response = new proto2.ProtoMessages.MessageList();
                response.items = state.devices.values().toArray(new proto2.ProtoMessages.Record[0]);
                return ok(response);
            }
            if ("Profile.BatchOnlineTime".equals(command)) {
                proto2.ProtoMessages.Entries request = MessageNano.mergeFrom(new proto2.ProtoMessages.Entries(), data);
                if (request.values == null || request.values.length == 0) {
                    return error(ERR_BAD_DATA, "no users");
                }
                List<proto2.ProtoMessages.Entry> entries = new ArrayList<>();
                for (ProtoMessages.Int32Int64Message user : request.values) {
                    Long seen = lastSeen.get(user.timestamp);
                    if (seen != null) {
                        proto2.ProtoMessages.Entry entry = new proto2.ProtoMessages.Entry();
                        entry.value = user;
                        entry.timestamp = seen;
                        // Only the asking user is known here to be on the link now, so every other
                        // user that has been seen gets kind 2.
                        entry.kind = user.timestamp == currentUid() ? 1 : 2;
                        entries.add(entry);
                    }
                }
                proto2.ProtoMessages.Batch response = new proto2.ProtoMessages.Batch();
                response.entries = entries.toArray(new proto2.ProtoMessages.Entry[0]);
                return ok(response);
            }
            if ("Profile.KickUserLoginDevice".equals(command)) {
                proto2.ProtoMessages.KickDeviceRequest request = proto2.ProtoMessages.KickDeviceRequest.parseFrom(data);
                if (state.devices.remove(request.deviceId) == null) {
                    return error(ERR_BAD_DATA, "no device " + request.deviceId);
                }
                return ok(new proto2.ProtoMessages.BlankMessage());
            }
            if ("Channel.Subscribe".equals(command)) {
                String[] channelIds = new com.google.gson.Gson().fromJson(new String(data, java.nio.charset.StandardCharsets.UTF_8), String[].class);
                if (channelIds != null) {
                    state.channels.addAll(java.util.Arrays.asList(channelIds));
                }
                GroupResponse response = new GroupResponse();
                response.setResultCode(0);
                return response;
            }
            if ("ConversationFolder.Sync".equals(command)) {
                return handleFolderSync(state, data);
            }
        } catch (java.io.IOException e) {
            return error(ERR_BAD_DATA, e.getMessage());
        }
        return error(ERR_UNKNOWN_COMMAND, "unknown command " + command);
    }

    public GroupResponse handleGroup(BizState state, String command, byte[] data) throws java.io.IOException {
        switch (command) {
            case "Group.Setting": {
                GroupProtos.SettingRequest request = GroupProtos.SettingRequest.parseFrom(data);
                GroupProtos.Group group = state.groups.get(request.groupId);
                if (group == null) {
                    return error(ERR_NO_GROUP, "no group " + request.groupId);
                }
                Map<Integer, byte[]> groupSettings = state.settings.get(request.groupId);
                if (groupSettings == null) {
                    groupSettings = new LinkedHashMap<>();
                    state.settings.put(request.groupId, groupSettings);
                }
                groupSettings.put(request.settingType, request.settingBytes);
                // The settings that the group or its members hold are applied, each read as its type's message.
                byte[] bytes = request.settingBytes == null ? new byte[0] : request.settingBytes;
                switch (request.settingType) {
                    case 2:
                        group.groupName = GroupProtos.GroupStringSetting.parseFrom(bytes).value;
                        break;
                    case 4:
                        group.groupStatus = GroupProtos.GroupIntSetting.parseFrom(bytes).value;
                        break;
                    case 5:
                        // the join mode (the client's verify mode), kept as the group's invite permission as the client keeps it
                        group.invitePermission = GroupProtos.GroupIntSetting.parseFrom(bytes).value;
                        break;
                    case 7: {
                        // a member silenced until the deadline, or let speak again
                        GroupProtos.UserSetting setting = GroupProtos.UserSetting.parseFrom(bytes);
                        GroupProtos.GroupMember member = setting.user == null ? null : state.members.get(request.groupId).get(setting.user.timestamp);
                        if (member != null) {
                            member.silenceDeadline = setting.silenced ? setting.silenceDeadline : 0L;
                            member.updateTime = ids.incrementAndGet();
                        }
                        break;
                    }
                    case 11:
                        for (GroupProtos.GroupMember changed : GroupProtos.GroupSetting.parseFrom(bytes).members) {
                            GroupProtos.GroupMember member = changed.user == null ? null : state.members.get(request.groupId).get(changed.user.timestamp);
                            if (member != null) {
                                member.role = changed.role;
                                member.updateTime = ids.incrementAndGet();
                            }
                        }
                        break;
                    case 12:
                        group.description = GroupProtos.TextSetting.parseFrom(bytes).value;
                        break;
                    case 13: {
                        com.google.gson.JsonObject changes = new com.google.gson.Gson().fromJson(
                                GroupProtos.GroupStringSetting.parseFrom(bytes).value, com.google.gson.JsonObject.class);
                        if (changes != null && changes.has("groupName")) {
                            group.groupName = changes.get("groupName").getAsString();
                        }
                        if (changes != null && changes.has("groupHeadUrl")) {
                            group.groupHeadUrl = changes.get("groupHeadUrl").getAsString();
                        }
                        if (changes != null && changes.has("introduction")) {
                            group.introduction = changes.get("introduction").getAsString();
                        }
                        break;
                    }
                    default:
                        break;
                }
                group.updateTime = System.currentTimeMillis();
                GroupProtos.SettingResponse response = new GroupProtos.SettingResponse();
                response.groupId = request.groupId;
                return ok(response);
            }
            case "Group.Delete": {
                GroupProtos.GroupDeleteRequest request = GroupProtos.GroupDeleteRequest.parseFrom(data);
                if (state.groups.remove(request.groupId) == null) {
                    return error(ERR_NO_GROUP, "no group " + request.groupId);
                }
                state.members.remove(request.groupId);
                state.settings.remove(request.groupId);
                GroupProtos.GroupDeleteResponse response = new GroupProtos.GroupDeleteResponse();
                response.groupId = request.groupId;
                return ok(response);
            }
            case "Group.Invite": {
                GroupProtos.GroupInviteRequest request = GroupProtos.GroupInviteRequest.parseFrom(data);
                Map<Long, GroupProtos.GroupMember> groupMembers = state.members.get(request.groupId);
                if (groupMembers == null) {
                    return error(ERR_NO_GROUP, "no group " + request.groupId);
                }
                if (state.groups.get(request.groupId).invitePermission != 0 && state.groups.get(request.groupId).masterUid != currentUid()) {
                    // A join mode other than 0 asks the owner's approval for whom others add: each becomes a join request
                    // (Group.JoinRequestAck answers it), and the join waits (status 0).
                    for (GroupProtos.User user : request.members) {
                        GroupProtos.JoinRequestGetResponse joinRequest = new GroupProtos.JoinRequestGetResponse();
                        joinRequest.requestId = ids.incrementAndGet();
                        joinRequest.groupId = request.groupId;
                        joinRequest.content = request.extraInfo;
                        joinRequest.applicant = user;
                        state.joinRequests.put(joinRequest.requestId, joinRequest);
                    }
                    return ok(new GroupProtos.JoinStatusResponse());
                }
                GroupProtos.InvitationItem invitation = new GroupProtos.InvitationItem();
                invitation.inviteId = ids.incrementAndGet();
                invitation.inviter = user(currentUid());
                invitation.invitees = request.members;
                invitation.descContent = request.extraInfo;
                for (GroupProtos.User user : request.members) {
                    groupMembers.put(user.uid, member(user.uid, 1));
                }
                invitation.status = 1;
                state.invitations.put(invitation.inviteId, invitation);
                state.groups.get(request.groupId).memberCount = groupMembers.size();
                // The invitees join at once (status 1), so the client refreshes the member list.
                GroupProtos.JoinStatusResponse response = new GroupProtos.JoinStatusResponse();
                response.status = 1;
                return ok(response);
            }
            case "Group.Kick": {
                GroupProtos.GroupKickRequest request = GroupProtos.GroupKickRequest.parseFrom(data);
                Map<Long, GroupProtos.GroupMember> groupMembers = state.members.get(request.groupId);
                if (groupMembers == null) {
                    return error(ERR_NO_GROUP, "no group " + request.groupId);
                }
                for (GroupProtos.User user : request.members) {
                    groupMembers.remove(user.uid);
                }
                state.membersRemovedAt.put(request.groupId, ids.incrementAndGet());
                state.groups.get(request.groupId).memberCount = groupMembers.size();
                GroupProtos.GroupKickResponse response = new GroupProtos.GroupKickResponse();
                response.groupId = request.groupId;
                return ok(response);
            }
            case "Group.Quit": {
                GroupProtos.QuitGroupRequest request = GroupProtos.QuitGroupRequest.parseFrom(data);
                Map<Long, GroupProtos.GroupMember> groupMembers = state.members.get(request.groupId);
                if (groupMembers == null || groupMembers.remove(currentUid()) == null) {
                    return error(ERR_NOT_MEMBER, "not a member of " + request.groupId);
                }
                state.membersRemovedAt.put(request.groupId, ids.incrementAndGet());
                state.groups.get(request.groupId).memberCount = groupMembers.size();
                GroupProtos.QuitGroupResponse response = new GroupProtos.QuitGroupResponse();
                response.groupId = request.groupId;
                return ok(response);
            }
            case "Group.MemberGet": {
                GroupProtos.MemberGetRequest request = GroupProtos.MemberGetRequest.parseFrom(data);
                Map<Long, GroupProtos.GroupMember> groupMembers = state.members.get(request.groupId);
                GroupProtos.GroupMember found = groupMembers == null || request.user == null
                        ? null : groupMembers.get(request.user.timestamp);
                if (found == null) {
                    return error(ERR_NOT_MEMBER, "no such member");
                }
                GroupProtos.MemberGetResponse response = new GroupProtos.MemberGetResponse();
                response.member = found;
                return ok(response);
            }
            case "Group.MemberListGet": {
                GroupProtos.MemberListGetRequest request = GroupProtos.MemberListGetRequest.parseFrom(data);
                Map<Long, GroupProtos.GroupMember> groupMembers = state.members.get(request.groupId);
                if (groupMembers == null) {
                    return error(ERR_NO_GROUP, "no group " + request.groupId);
                }
                long since = request.offset != null ? request.offset.value : 0L;
                long removedAt = state.membersRemovedAt.getOrDefault(request.groupId, 0L);
                // A first sync (offset 0), or any removal after the offset, sends the whole list
                // with replaceLocalData. For example, since 1005 with removedAt 1008 gives every
                // member and an offset of at least 1008.
                boolean replace = since <= 0L || removedAt > since;
                List<GroupProtos.GroupMember> changed = new ArrayList<>();
                long newest = Math.max(since, removedAt);
                for (GroupProtos.GroupMember groupMember : groupMembers.values()) {
                    if (replace || groupMember.updateTime > since) {
                        changed.add(groupMember);
                    }
                    newest = Math.max(newest, groupMember.updateTime);
                }
                GroupProtos.MemberListGetResponse response = new GroupProtos.MemberListGetResponse();
                response.members = changed.toArray(new GroupProtos.GroupMember[0]);
                response.offset = new ProtoMessages.Int64Message();
                response.offset.value = newest;
                response.replaceLocalData = replace;
                return ok(response);
            }
            case "Group.UserGroupList": {
                long uid = currentUid();
                List<GroupProtos.GroupListItem> items = new ArrayList<>();
                for (Map.Entry<String, Map<Long, GroupProtos.GroupMember>> entry : state.members.entrySet()) {
                    GroupProtos.GroupMember self = entry.getValue().get(uid);
                    if (self != null) {
                        GroupProtos.GroupListItem item = new GroupProtos.GroupListItem();
                        item.group = state.groups.get(entry.getKey());
                        item.role = self.role;
                        items.add(item);
                    }
                }
                GroupProtos.UserGroupListResponse response = new GroupProtos.UserGroupListResponse();
                response.items = items.toArray(new GroupProtos.GroupListItem[0]);
                response.syncOffset = new ProtoMessages.Int64Message();
                response.syncOffset.value = System.currentTimeMillis();
                return ok(response);
            }
            case "Group.UserGroupGet": {
                GroupProtos.UserGroupGetRequest request = GroupProtos.UserGroupGetRequest.parseFrom(data);
                List<GroupProtos.GroupListItem> found = new ArrayList<>();
                for (String groupId : request.groupIds) {
                    GroupProtos.Group group = state.groups.get(groupId);
                    if (group != null) {
                        GroupProtos.GroupListItem item = new GroupProtos.GroupListItem();
                        item.group = group;
                        found.add(item);
                    }
                }
                GroupProtos.UserGroupGetResponse response = new GroupProtos.UserGroupGetResponse();
                response.items = found.toArray(new GroupProtos.GroupListItem[0]);
                return ok(response);
            }
            case "Group.MemberSetting": {
                GroupProtos.MemberSettingRequest request = GroupProtos.MemberSettingRequest.parseFrom(data);
                Map<Long, GroupProtos.GroupMember> groupMembers = state.members.get(request.groupId);
                GroupProtos.GroupMember self = groupMembers == null ? null : groupMembers.get(currentUid());
                if (self == null) {
                    return error(ERR_NOT_MEMBER, "not a member of " + request.groupId);
                }
                if (request.settingType == 2 && request.settingValue != null) {
                    self.nickName = request.settingValue.content;
                    self.updateTime = ids.incrementAndGet();
                }
                GroupProtos.MemberSettingResponse response = new GroupProtos.MemberSettingResponse();
                response.groupId = request.groupId;
                return ok(response);
            }
            case "Group.JoinRequestAck": {
                GroupProtos.JoinRequestAckRequest request = GroupProtos.JoinRequestAckRequest.parseFrom(data);
                GroupProtos.JoinRequestGetResponse joinRequest = state.joinRequests.get(request.requestId);
                if (joinRequest == null || !joinRequest.groupId.equals(request.groupId)) {
                    return error(ERR_NO_GROUP, "no join request " + request.requestId);
                }
                joinRequest.status = request.status;
                Map<Long, GroupProtos.GroupMember> groupMembers = state.members.get(request.groupId);
                if (request.status == 1 && groupMembers != null && joinRequest.applicant != null) {
                    groupMembers.put(joinRequest.applicant.uid, member(joinRequest.applicant.uid, 1));
                    state.groups.get(request.groupId).memberCount = groupMembers.size();
                }
                GroupProtos.JoinRequestAckResponse response = new GroupProtos.JoinRequestAckResponse();
                response.groupId = request.groupId;
                return ok(response);
            }
            case "Group.JoinRequestCancel": {
                GroupProtos.JoinRequestCancelRequest request = GroupProtos.JoinRequestCancelRequest.parseFrom(data);
                if (state.joinRequests.remove(request.requestId) == null) {
                    return error(ERR_NO_GROUP, "no join request " + request.requestId);
                }
                GroupProtos.JoinRequestCancelResponse response = new GroupProtos.JoinRequestCancelResponse();
                response.groupId = request.groupId;
                return ok(response);
            }
            case "Group.JoinRequestGet": {
                GroupProtos.JoinRequestGetRequest request = GroupProtos.JoinRequestGetRequest.parseFrom(data);
                GroupProtos.JoinRequestGetResponse joinRequest = state.joinRequests.get(request.requestId);
                if (joinRequest == null) {
                    return error(ERR_NO_GROUP, "no join request " + request.requestId);
                }
                return ok(joinRequest);
            }
            case "Group.JoinRequestList": {
                GroupProtos.JoinRequestListRequest request = GroupProtos.JoinRequestListRequest.parseFrom(data);
                // The offset is the last requestId that was handed out, and a count of 0 or less
                // means no limit. The next page starts after that id.
                long after = request.offset.isEmpty() ? 0L : Long.parseLong(request.offset);
                List<GroupProtos.JoinRequestGetResponse> page = new ArrayList<>();
                for (GroupProtos.JoinRequestGetResponse joinRequest : state.joinRequests.values()) {
                    if (joinRequest.groupId.equals(request.groupId) && joinRequest.requestId > after
                            && (request.count <= 0 || page.size() < request.count)) {
                        page.add(joinRequest);
                    }
                }
                GroupProtos.JoinRequestListResponse response = new GroupProtos.JoinRequestListResponse();
                response.requests = page.toArray(new GroupProtos.JoinRequestGetResponse[0]);
                response.offset = page.isEmpty() ? "" : String.valueOf(page.get(page.size() - 1).requestId);
                return ok(response);
            }
            case "Group.BatchGet": {
                GroupProtos.UserGroupGetRequest request = GroupProtos.UserGroupGetRequest.parseFrom(data);
                List<GroupProtos.Group> found = new ArrayList<>();
                for (String groupId : request.groupIds) {
                    if (state.groups.containsKey(groupId)) {
                        found.add(state.groups.get(groupId));
                    }
                }
                GroupProtos.BatchGroupInfoResponse response = new GroupProtos.BatchGroupInfoResponse();
                response.groups = found.toArray(new GroupProtos.Group[0]);
                return ok(response);
            }
            case "Group.JoinedList": {
                long uid = currentUid();
                List<GroupProtos.Group> joined = new ArrayList<>();
                for (Map.Entry<String, Map<Long, GroupProtos.GroupMember>> entry : state.members.entrySet()) {
                    if (entry.getValue().containsKey(uid)) {
                        joined.add(state.groups.get(entry.getKey()));
                    }
                }
                GroupProtos.GroupListResponse response = new GroupProtos.GroupListResponse();
                response.groups = joined.toArray(new GroupProtos.Group[0]);
                response.syncInfo = new GroupProtos.SyncInfo();
                response.syncInfo.version = ids.get();
                return ok(response);
            }
            case "Group.Detail": {
                GroupProtos.UserGroupGetRequest request = GroupProtos.UserGroupGetRequest.parseFrom(data);
                String groupId = request.groupIds.length > 0 ? request.groupIds[0] : "";
                GroupProtos.Group group = state.groups.get(groupId);
                if (group == null) {
                    return error(ERR_NO_GROUP, "no group " + groupId);
                }
                GroupProtos.GroupDetailResponse response = new GroupProtos.GroupDetailResponse();
                response.groupId = groupId;
                response.group = group;
                response.members = state.members.get(groupId).values().toArray(new GroupProtos.GroupMember[0]);
                return ok(response);
            }
            case "Group.Create": {
                GroupProtos.GroupInviteRequest request = GroupProtos.GroupInviteRequest.parseFrom(data);
                long[] uids = new long[request.members.length];
                for (int i = 0; i < uids.length; i++) {
                    uids[i] = request.members[i].uid;
                }
                com.google.gson.JsonObject info = new com.google.gson.Gson().fromJson(request.extraInfo, com.google.gson.JsonObject.class);
                String name = info != null && info.has("groupName") && !info.get("groupName").isJsonNull() ? info.get("groupName").getAsString() : "";
                GroupProtos.Group group = createGroupIn(state, name, currentUid(), uids);
                GroupProtos.GroupDetailResponse response = new GroupProtos.GroupDetailResponse();
                response.groupId = group.groupId;
                response.group = group;
                response.members = state.members.get(group.groupId).values().toArray(new GroupProtos.GroupMember[0]);
                return ok(response);
            }
            case "Group.Transfer": {
                GroupProtos.MemberGetRequest request = GroupProtos.MemberGetRequest.parseFrom(data);
                GroupProtos.Group group = state.groups.get(request.groupId);
                Map<Long, GroupProtos.GroupMember> groupMembers = state.members.get(request.groupId);
                if (group == null || groupMembers == null) {
                    return error(ERR_NO_GROUP, "no group " + request.groupId);
                }
                if (group.masterUid != currentUid() || request.user == null || !groupMembers.containsKey(request.user.timestamp)) {
                    return error(ERR_NOT_MEMBER, "not allowed");
                }
                groupMembers.get(group.masterUid).role = 1;
                groupMembers.get(request.user.timestamp).role = 3;
                group.masterUid = request.user.timestamp;
                GroupProtos.GroupSettingResponse response = new GroupProtos.GroupSettingResponse();
                response.groupId = request.groupId;
                return ok(response);
            }
            case "Group.PermissionCheck": {
                GroupProtos.JoinRequestAckRequest request = GroupProtos.JoinRequestAckRequest.parseFrom(data);
                GroupProtos.Group group = state.groups.get(request.groupId);
                if (group == null) {
                    return error(ERR_NO_GROUP, "no group " + request.groupId);
                }
                GroupProtos.JoinPermissionResponse response = new GroupProtos.JoinPermissionResponse();
                response.permission = group.joinPermission;
                return ok(response);
            }
            case "Group.BlacklistGet": {
                GroupProtos.JoinRequestListRequest request = GroupProtos.JoinRequestListRequest.parseFrom(data);
                if (!state.groups.containsKey(request.groupId)) {
                    return error(ERR_NO_GROUP, "no group " + request.groupId);
                }
                // This stub keeps no blacklist, so a known group always gets an empty list and an
                // empty offset.
                GroupProtos.InviteListResponse response = new GroupProtos.InviteListResponse();
                response.offset = "";
                return ok(response);
            }
            case "Group.MessageRecall": {
                GroupProtos.JoinRequestAckRequest request = GroupProtos.JoinRequestAckRequest.parseFrom(data);
                Map<Long, GroupProtos.GroupMember> groupMembers = state.members.get(request.groupId);
                if (groupMembers == null || !groupMembers.containsKey(currentUid())) {
                    return error(ERR_NOT_MEMBER, "not a member of " + request.groupId);
                }
                // Recall here only checks that the user is a member; the stored messages stay as
                // they are.
                GroupProtos.JoinRequestAckResponse response = new GroupProtos.JoinRequestAckResponse();
                response.groupId = request.groupId;
                return ok(response);
            }
            default:
                return error(ERR_UNKNOWN_COMMAND, "unknown command " + command);
        }
    }

    /** Creates a group owned by the given user; how the server's state gets its groups. */
    public synchronized GroupProtos.Group createGroup(String tag, String name, long ownerUid, long... memberUids) {
        return createGroupIn(state(tag), name, ownerUid, memberUids);
    }

    public GroupProtos.Group createGroupIn(BizState state, String name, long ownerUid, long... memberUids) {
        GroupProtos.Group group = new GroupProtos.Group();
        group.groupId = String.valueOf(ids.incrementAndGet());
        group.groupName = name;
        group.masterUid = ownerUid;
        group.createTime = System.currentTimeMillis();
        group.updateTime = group.createTime;
        Map<Long, GroupProtos.GroupMember> groupMembers = new LinkedHashMap<>();
        groupMembers.put(ownerUid, member(ownerUid, 3));
        for (long uid : memberUids) {
            groupMembers.put(uid, member(uid, 1));
        }
        group.memberCount = groupMembers.size();
        state.groups.put(group.groupId, group);
        state.members.put(group.groupId, groupMembers);
        return group;
    }

    public GroupProtos.User user(long uid) {
        GroupProtos.User user = new GroupProtos.User();
        user.uid = uid;
        user.appId = APP_ID;
        return user;
    }

    public GroupProtos.GroupMember member(long uid, int role) {
        GroupProtos.GroupMember groupMember = new GroupProtos.GroupMember();
        groupMember.user = new ProtoMessages.Int32Int64Message();
        groupMember.user.type = APP_ID;
        groupMember.user.timestamp = uid;
        groupMember.role = role;
        groupMember.joinTime = System.currentTimeMillis();
        groupMember.createTime = groupMember.joinTime;
        groupMember.updateTime = ids.incrementAndGet();
        return groupMember;
    }

    public static GroupResponse ok(MessageNano body) {
        GroupResponse response = new GroupResponse();
        response.setResultCode(0);
        response.setData(MessageNano.toByteArray(body));
        return response;
    }

    public static GroupResponse error(int code, String message) {
        GroupResponse response = new GroupResponse();
        response.setResultCode(code);
        response.setErrorMessage(message);
        return response;
    }

    /** Answers the folder changes made after the request's offset (one page, json). */
    public GroupResponse handleFolderSync(BizState state, byte[] data) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.google.gson.JsonObject request = gson.fromJson(new String(data, java.nio.charset.StandardCharsets.UTF_8), com.google.gson.JsonObject.class);
        long offset = request != null && request.has("offset") ? request.get("offset").getAsLong() : 0L;
        imnet.FolderSyncResult page = new imnet.FolderSyncResult();
        page.offset = offset;
        for (imnet.FolderSyncResult change : state.folderChanges) {
            if (change.offset > offset) {
                page.folders.addAll(change.folders);
                page.references.addAll(change.references);
                page.offset = Math.max(page.offset, change.offset);
            }
        }
        GroupResponse response = new GroupResponse();
        response.setResultCode(0);
        response.setData(gson.toJson(page).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return response;
    }

    /** The key of the current user's conversation with a target: a one-to-one one is the same for both its users. */
    public String conversation(int targetType, String target) {
        String me = String.valueOf(currentUid());
        return targetType + "/" + (targetType != 0 ? target : me.compareTo(target) < 0 ? me + "/" + target : target + "/" + me);
    }

    /** The messages of the current user's conversation with a target, in seq order: of a one-to-one one, those sent either way. */
    public List<proto3.MessagePb.Condition> conversationMessages(BizState state, int targetType, String target) {
        if (targetType != 0) {
            return state.messages.getOrDefault(targetType + "/" + target, new ArrayList<>());
        }
        List<proto3.MessagePb.Condition> both = new ArrayList<>();
        for (proto3.MessagePb.Condition message : state.messages.getOrDefault("0/" + currentUid(), new ArrayList<>())) {
            if (message.from != null && String.valueOf(message.from.timestamp).equals(target)) {
                both.add(message);
            }
        }
        for (proto3.MessagePb.Condition message : state.messages.getOrDefault("0/" + target, new ArrayList<>())) {
            if (message.from != null && message.from.timestamp == currentUid() && !target.equals(String.valueOf(currentUid()))) {
                both.add(message);
            }
        }
        both.sort((a, b) -> Long.compare(a.seq, b.seq));
        return both;
    }

    /** The current user's session with a target, created when it is first named. */
    public proto3.MessagePb.SessionInfo session(BizState state, String target, int targetType) {
        return session(state, currentUid(), target, targetType);
    }

    /** A user's session with a target. */
    public proto3.MessagePb.SessionInfo session(BizState state, long uid, String target, int targetType) {
        String key = uid + "/" + targetType + "/" + target;
        proto3.MessagePb.SessionInfo session = state.sessions.get(key);
        if (session == null) {
            session = new proto3.MessagePb.SessionInfo();
            session.type = targetType;
            if (targetType == 0) {
                session.key = new ProtoMessages.Int32Int64Message();
                session.key.type = APP_ID;
                session.key.timestamp = Long.parseLong(target);
            } else {
                session.targetId = target;
            }
            session.updatedTime = ids.incrementAndGet();
            state.sessions.put(key, session);
        }
        return session;
    }

    /** A device the user logs in on (how the server learns of the user's devices). */
    public synchronized void addDevice(String tag, String deviceId, String name) {
        proto2.ProtoMessages.Record device = new proto2.ProtoMessages.Record();
        device.name = deviceId;
        device.label = name;
        device.timestamp = System.currentTimeMillis();
        state(tag).devices.put(deviceId, device);
    }
}
