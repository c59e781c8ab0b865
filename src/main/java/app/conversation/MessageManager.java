/*
 * Keeps one manager per account that sends session-sync, read-ack and pull-old requests through
 * KwaiSignalClient and turns server session lists into local conversation data. Incoming packets
 * go through onPacket to the account's handler, which hands them to CommandProcessorDispatch.
 * handleChatSession builds a SyncResult of conversation infos, messages, deleted conversations and
 * channel ids. It then schedules background tasks, posts a MapFlagPayload on the EventBus, and
 * updates the aggregate sessions through ConversationManager. Read acks register the conversation
 * with ConversationRetryInterceptor before sending, and after a successful ack they save retry
 * items and clear the stored key value.
 */
package app.conversation;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import com.kwai.imsdk.internal.ConversationManager;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import android.annotation.SuppressLint;
import android.os.Message;
import android.util.Pair;

import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.trace.ImTraceManager;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;

import androidx.annotation.NonNull;
import app.chat.message.SupplementMsgRange;
import app.command.CommandProcessorDispatch;
import app.config.AccountConfig;
import app.im.config.ConfigHolder;
import executor.TaskExecutor;
import app.handler.BaseHandler;
import app.im.model.ConversationInfo;
import app.im.model.MsgSeqInfo;
import logging.LogTrace;
import logging.Logger2;
import app.message.GroupResponse;
import app.message.biz.KwaiConversationBiz;
import app.message.biz.ReceiptKeyValueBiz;
import app.message.biz.RetryBiz;
import app.message.client.MessageSdkClient;
import app.payload3.BasePayload;
import app.payload3.MapFlagPayload;
import monitor.MessageReporter;
import app.report.ReportEntry;
import app.retry.ConversationRetryInterceptor;
import retry.RetryDatabaseModel;
import payload.ConversationRetryKey;
import app.settings.ConfigProto;
import app.im.util.ImSchedulers;
import support.SyncOffsetStore;
import time.Clock;
import segment.SegmentKey;
import segment.SegmentKeys;
import util.StringUtils;
import im.message.RemindBody;
import im.report.ImStatsReporter;
import proto3.MessagePb;
import proto3.ProtoMessages;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class MessageManager {
    /**
     * One manager is created lazily per account id; getDefault asks for the null account.
     */
    public static final BizDispatcher<MessageManager> instances = new BizDispatcher<MessageManager>() {
        @Override
        public MessageManager create(String accountId) {
            return new MessageManager(accountId);
        }
    };

    public static final MessageHandler handler2 = new MessageHandler();

    public final String accountId;

    public long syncOffset = 0L;

    public MessageHandler handler = null;

    public volatile boolean syncing = false;

    /**
     * Every message it receives is passed unchanged to CommandProcessorDispatch.dispatch, so the
     * message's what code picks the processing.
     */
    public static class MessageHandler extends BaseHandler {
        public MessageHandler() {
            super("MessageProcessor");
        }

        @Override
        public void handleMessage(Message msg) {
            CommandProcessorDispatch.dispatch(msg);
        }
    }

    /**
     * A packet of the long link (a receiver of KwaiSignalClient), handed to its account's processor by command:
     * pulled old messages are stored, the server's news of the sessions (Push.SyncSession) syncs them.
     */
    public static void onPacket(GroupResponse packet) {
        // Maps the command to a handler code, e.g. "Message.Group.PullOld" gives 6 and
        // "Push.SyncSession" gives 8; any other command gives 0.
        int what = "Message.PullOld".equals(packet.getCommand()) ? 7 : "Message.Group.PullOld".equals(packet.getCommand()) ? 6
                : "Message.Channel.PullOld".equals(packet.getCommand()) ? 10 : "Push.SyncSession".equals(packet.getCommand()) ? 8 : 0;
        // Unknown commands and packets with a non-zero result code are dropped without logging.
        if (what != 0 && packet.getResultCode() == 0) {
            // The packet's sub-biz selects the account's manager, and the packet travels as the
            // message obj to that manager's handler.
            getInstance(packet.getSubBiz()).handler.obtainMessage(what, packet).sendToTarget();
        }
    }

    public MessageManager(String accountId) {
        this.accountId = accountId;
        handler = new MessageHandler();
    }

    public static MessageManager getDefault() {
        return getInstance(null);
    }

    public static MessageManager getInstance(String accountId) {
        return instances.get(accountId);
    }

    /**
     * Calls dispatch directly on the calling thread instead of posting to the handler, and always
     * returns null.
     */
    public GroupResponse requestSession() {
        Message message = new Message();
        message.what = 8;
        GroupResponse request = new GroupResponse();
        request.setCommand("Message.Session");
        request.setSubBiz(accountId);
        message.obj = request;
        CommandProcessorDispatch.dispatch(message);
        return null;
    }

    /**
     * Falls back to 20 when the configured page size is zero or negative.
     */
    public int getPageSize() {
        return MessageSdkClient.getInstance(accountId).getConfig().pageSize > 0 ?
                MessageSdkClient.getInstance(accountId).getConfig().pageSize : 20;
    }

    @SuppressLint({"WrongConstant"})
    public GroupResponse syncSessionList() {
        // A stored offset of 0 means there is no earlier sync, and the stats below mark it as a
        // new sync.
        long offset = SyncOffsetStore.getOffset(accountId);
        ProtoMessages.Int64Message offsetMessage = new ProtoMessages.Int64Message();
        offsetMessage.value = offset;
        MessagePb.SyncSessionRequest request = new MessagePb.SyncSessionRequest();
        request.offset = offsetMessage;
        request.foldSessionStatus = SyncOffsetStore.getStatus(accountId);
        Logger2.info("syncSessionList offset=" + offset + " foldSessionStatus: " + request.foldSessionStatus);

        try {
            // Start time and paging flags are tagged under the offset string; any failure here is
            // only logged and does not stop the sync.
            JSONObject dataStats = new JSONObject();
            dataStats.put("startTime", Clock.now());
            dataStats.put("isNextPage", 0);
            dataStats.put("isNewSync", offset == 0 ? 1 : 0);
            ImStatsReporter.getInstance(accountId).tags.put(offset + "", dataStats.toString());
        } catch (Exception e) {
            Logger2.error(e);
        }
        // The trace segment must be created before its context and id are read from
        // ImTraceManager.
        SegmentKey segmentKey = SegmentKeys.create(accountId, offset);
        ImTraceManager.getInstance(segmentKey.accountId).createSegment(segmentKey);
        segmentKey.traceContext = ImTraceManager.getInstance(segmentKey.accountId).getTraceContext(segmentKey);
        segmentKey.traceId = ImTraceManager.getInstance(segmentKey.accountId).getTraceId(segmentKey);
        // Returns the response of the synchronous send, carrying the trace context with the
        // serialized request.
        return KwaiSignalClient.getInstance(accountId).sendSync("Message.Session", segmentKey.traceContext, MessageNano.toByteArray(request));
    }

    /**
     * 发送已读确认，成功后更新本地已读状态
     */
    public GroupResponse sendReadAck(String target, int targetType, long seq) {
        LogTrace logTrace = new LogTrace("KwaiMessageManager#sendReadAckAndDealResult");

        Logger2.info(logTrace.format("target: " + target + ", targetType: " + targetType + ", readSeq: " + seq));

        // Before sending, the conversation is handed to the retry interceptor with kind 3; a
        // missing conversation skips retry handling at both ends.
        KwaiConversation conversation = KwaiConversationBiz.getInstance(accountId).getConversation(target, targetType);
        if (conversation != null) {
            ConversationRetryInterceptor.getInstance(accountId).retryConversations(Collections.singletonList(conversation), 3);
        }

        GroupResponse response = null;
        // A seq of zero or less sends nothing, so the response stays null and no local state
        // changes.
        if (seq > 0) {
            Logger2.info("sendReadAck readSeq=" + seq + ", target=" + target + ", targetType=" + targetType);
            GroupResponse request = new GroupResponse();
            MessagePb.ReadRequest readRequest = new MessagePb.ReadRequest();
            switch (targetType) {
                case 0:
                    // Single chats identify the peer by app id and numeric target; Long.parseLong
                    // throws NumberFormatException if target is not a number.
                    ProtoMessages.Int32Int64Message sender = new ProtoMessages.Int32Int64Message();
                    sender.type = KwaiSignalClient.getInstance().getAppId();
                    sender.timestamp = Long.parseLong(target);
                    readRequest.sender = sender;
                    break;
                case 4:
                    readRequest.target = target;
                    break;
                case 5:
                    readRequest.target = target;
                    break;
                // Other target types leave both sender and target unset and send only type and
                // seq.
                default:
                    break;
            }
            readRequest.targetType = targetType;
            request.setCommand("Message.Read");
            readRequest.readSeq = seq;

            response = KwaiSignalClient.getInstance(accountId).sendSync("Message.Read", MessageNano.toByteArray(readRequest));
        }

        // On a null response or a non-zero result code, nothing is updated and the response is
        // returned as it is.
        if (response == null || response.getResultCode() != 0) {
        } else {
            Logger2.info(logTrace.format("sendReadAckAndDealResult success"));

            // The seq record is updated only when one already exists for this conversation.
            MsgSeqInfo receipt = ConversationCache.getInstance(accountId).getCachedItem(target, targetType);
            if (receipt != null) {
                receipt.setSendReadAckSuccess(true);
                ConversationCache.getInstance(accountId).updateConversation(receipt);
            }
            // The stored receipt key value for this conversation is removed once the server
            // accepts the ack.
            ReceiptKeyValueBiz.getInstance(accountId).deleteKeyValue(target, targetType);

            if (conversation != null) {
                //结束会话的重试操作
                ConversationRetryInterceptor interceptor = ConversationRetryInterceptor.getInstance(accountId);
                List<KwaiConversation> conversations = Collections.singletonList(conversation);
                LogTrace retryTrace = new LogTrace("ConversationRetryInterceptor#endOperate");
                // Retry rows are written only when the interceptor already holds items for the
                // conversation; each row stores the key as JSON with kind 3 and the current time.
                if (interceptor.hasItems(conversations)) {
                    List<RetryDatabaseModel> retryModels = new ArrayList<>();
                    for (KwaiConversation item : conversations) {
                        ConversationRetryKey retryKey = new ConversationRetryKey();
                        if (item != null) {
                            retryKey.target = item.getTarget();
                            retryKey.targetType = item.getTargetType();
                            retryModels.add(new RetryDatabaseModel(3, GsonUtil.toJson(retryKey), 0,
                                    System.currentTimeMillis(), null));
                        }
                    }
                    Logger2.info(retryTrace.format("retryDatabaseModels: " + retryModels));
                    RetryBiz.getInstance(interceptor.accountId).saveRetryItems(retryModels);
                }
            }
        }
        return response;
    }

    /**
     * Holds the result of one handleChatSession pass; all fields stay null when the session list
     * is null or empty.
     */
    public static class SyncResult {
        public HashMap<Pair<Integer, String>, ConversationInfo> sessionParams;   // 会话列表

        public HashSet<Integer> channelIds;              // 频道id的列表

        public List<ChatMessage> messages;     //消息列表

        public List<KwaiConversation> deleteConversations;                       // 删除的会话列表
    }


    /**
     * 处理 Message.Session 消息
     *
     * @param sessionInfoList 会话列表的上游数据
     * @param isFullSyncDone 随会话更新事件一起发送的标记
     * @param messageCategory 消息的 category
     * @param isDefaultCategory 是否是默认的 category
     */
    public void handleChatSession(List<MessagePb.SessionInfo> sessionInfoList, boolean isFullSyncDone, int messageCategory, boolean isDefaultCategory) {

        LogTrace logTrace = new LogTrace("KwaiMessageManager#handleChatSession");

        SyncResult syncResult = new SyncResult();

        // With a null or empty list, the fields of syncResult stay null, but the sync task and the
        // aggregate update below still run.
        if ((sessionInfoList != null) && !sessionInfoList.isEmpty()) {
            HashMap<Pair<Integer, String>, ConversationInfo> sessionParamMap = new HashMap<>();
            HashSet<Integer> channelIdSet = new HashSet<>();
            List<ChatMessage> messageList = new ArrayList<>();
            List<KwaiConversation> deleteConversationList = new ArrayList<>();

            for (int i = 0; i < sessionInfoList.size(); i++) {
                MessagePb.SessionInfo sessionInfo = sessionInfoList.get(i);
                if (null != sessionInfo) {
                    // Session types other than 4, 0, 8 and 6, and type 0 without a key, keep
                    // targetType -1 and are not put in the map.
                    String target = "";
                    int targetType = -1;
                    if (sessionInfo.type == 4) {
                        target = sessionInfo.targetId;
                        targetType = 4;
                    } else if (sessionInfo.type == 0) {
                        if (sessionInfo.key != null) {
                            target = String.valueOf(sessionInfo.key.timestamp);
                            targetType = 0;
                        }
                    } else if (sessionInfo.type == 8) {
                        // Type 8 sessions whose target is null or unknown to the default IM
                        // manager are skipped entirely, including the deletion check.
                        if (sessionInfo.targetId != null
                                && KwaiIMManagerInternal.getDefaultInstance().containsTarget(sessionInfo.targetId)) {
                            target = sessionInfo.targetId;
                            targetType = 8;
                        } else {
                            continue;
                        }
                    } else if (sessionInfo.type == 6) {
                        target = sessionInfo.targetId;
                        targetType = 6;
                        // A non-numeric channel target is only logged, and the session is still
                        // stored under type 6.
                        try {
                            channelIdSet.add(Integer.valueOf(target));
                        } catch (NumberFormatException e) {
                            Logger2.error(e);
                        }
                    }

                    // In the default category, a session flagged 1 becomes a deletion when the
                    // account config is missing or disabled. Channel ids were already added above,
                    // so a deleted channel still shows in channelIds.
                    if (isDefaultCategory && (1 == sessionInfo.flag)) {
                        ConfigProto.ConfigData config = AccountConfig.getInstance(accountId).config;
                        if (config == null || !config.enabled) {
                            deleteConversationList.add(new KwaiConversation(target,
                                    targetType,
                                    sessionInfo.timestamp));
                            continue;
                        }
                    }

                    if (targetType > -1) {
                        ConversationInfo info = new ConversationInfo();
                        info.unreadCount = sessionInfo.unreadCount;
                        info.conversationId = sessionInfo.conversationId;
                        info.updatedTime = sessionInfo.updatedTime;
                        info.priority = sessionInfo.priority;

                        info.accountType = sessionInfo.accountType;
                        info.startSeq = sessionInfo.startSeq;
                        info.endSeq = sessionInfo.endSeq;
                        info.receiveStatus = sessionInfo.receiveStatus;
                        info.markUnread = sessionInfo.markUnread;
                        info.extra = sessionInfo.extra;
                        info.bizUnreadCount = sessionInfo.bizUnreadCount;
                        info.ackSeq = sessionInfo.ackSeq;
                        info.setMute(sessionInfo.mute);
                        // readSeq comes from the local conversation cache, not from the server,
                        // and is left unset when no cached item exists.
                        MsgSeqInfo receipt = ConversationCache.getInstance(accountId)
                                .getCachedItem(target, targetType);
                        if (receipt != null) {
                            info.readSeq = receipt.getReadSeq();
                        }

                        // Each reminder is tagged with this conversation's target and type;
                        // sessions without reminders get an empty list, never null.
                        if (sessionInfo.reminders != null && sessionInfo.reminders.length > 0) {
                            ArrayList<RemindBody> remindList = new ArrayList<>();
                            for (MessagePb.ReminderItem item : sessionInfo.reminders) {
                                RemindBody remindBody = new RemindBody();
                                remindBody.type = item.type;
                                remindBody.msgId = item.msgId;
                                remindBody.targetId = String.valueOf(item.targetId);
                                remindBody.startIndex = item.startIndex;
                                remindBody.length = item.length;
                                remindBody.conversationId = target;
                                remindBody.conversationType = targetType;
                                remindBody.extra = item.extra;

                                remindList.add(remindBody);
                            }
                            info.setReminders(remindList);
                        } else {
                            info.setReminders(Collections.<RemindBody>emptyList());
                        }

                        int j;
                        ChatMessage message;
                        if ((sessionInfo.messages != null) && (sessionInfo.messages.length > 0)) {
                            // Messages that fail to convert are skipped. lastMessage is always the
                            // last converted slot, so if the third of three messages gives null,
                            // lastMessage is null.
                            for (j = 0; j < sessionInfo.messages.length; j++) {
                                message = KwaiMessageUtils.convertMessage(accountId, sessionInfo.messages[j],
                                        target, targetType);
                                if (message != null) {
                                    message.setTarget(target);
                                    message.setAccountType(sessionInfo.accountType);
                                    message.setCategoryId(messageCategory);
                                    // Read status is derived from the session's ackSeq.
                                    KwaiMessageUtils.updateReadStatus(sessionInfo.ackSeq, message);
                                    messageList.add(message);
                                }

                                if (j == sessionInfo.messages.length - 1) {
                                    info.lastMessage = message;
                                }
                            }
                        }

                        // Entries are keyed by (targetType, target), so a later duplicate session
                        // replaces an earlier one.
                        sessionParamMap.put(Pair.create(targetType, target), info);
                    }
                }
            }


            syncResult.sessionParams = sessionParamMap;
            syncResult.channelIds = channelIdSet;
            syncResult.deleteConversations = deleteConversationList;
            syncResult.messages = messageList;

        }


        // The sync task gets the raw list and is scheduled even when that list is null or empty.
        ImSchedulers.background.scheduleDirect(new ConversationSyncTask(this, sessionInfoList));

        if (!CollectionUtils.isCollectionEmpty(syncResult.messages)) {
            Logger2.info(logTrace.format("messageList: " + CollectionUtils.getCollectionSize(syncResult.messages)));
            MessageReporter.report("handleChatSession messageList: ", syncResult.messages);

            ImSchedulers.background.scheduleDirect(new ReadCountResetTask(this, syncResult));
        }

        if (!CollectionUtils.isCollectionEmpty(syncResult.deleteConversations)) {
            Logger2.info(logTrace.format("deleteConversationList: " + CollectionUtils.getCollectionSize(syncResult.deleteConversations)));
            MessageReporter.report("handleChatSession deleteKwaiConversation: ", syncResult.deleteConversations);

            ImSchedulers.background.scheduleDirect(new ReadStateUpdateTask(this, syncResult));
        }

        // The map is non-null whenever the list was non-empty, even if every session was skipped,
        // so an empty map can still be posted.
        if (syncResult.sessionParams != null) {
            Logger2.info(logTrace.format("mSessionParamHashMap: " + syncResult.sessionParams.size()));
            HashMap<Pair<Integer, String>, ConversationInfo> sessionParams = syncResult.sessionParams;
            // Inside this branch the map is never null, so the report runs whenever reporting is enabled.
            if (ConfigHolder.getInstance().isReportEnabled() && sessionParams != null) {
                TaskExecutor.execute(new ReportEntry("handleChatSession mSessionParamHashMap: ", sessionParams));
            }

            EventBus eventBus = EventBus.getDefault();
            BasePayload payload = new MapFlagPayload(syncResult.sessionParams, isFullSyncDone, messageCategory);
            // The account id travels as the payload text so subscribers can tell accounts apart.
            payload.setText(accountId);
            eventBus.post(payload);
        }

        // The aggregate update always covers the message category, plus every channel id found in
        // this batch.
        HashSet<Integer> categoryIds = new HashSet<>(2);
        categoryIds.add(messageCategory);

        HashMap<Integer, ConversationInfo> conversationInfoHashMap =
                new HashMap<>();
        if ((syncResult.channelIds != null) && (syncResult.channelIds.size() > 0)) {
            categoryIds.addAll(syncResult.channelIds);
            for (Integer channelId : syncResult.channelIds) {
                Pair<Integer, String> pair = Pair.create(6, String.valueOf(channelId));
                // The lookup can give null: a deleted channel has no entry, and target "007"
                // parses to 7 and is looked up as "7", so null is stored for it.
                ConversationInfo conversationInfo = syncResult.sessionParams.get(pair);
                conversationInfoHashMap.put(channelId, conversationInfo);
            }
        }

        ConversationManager.getInstance(accountId).updateAggregateSessionLastMsg(categoryIds,
                conversationInfoHashMap);

    }

    /**
     * 自动向前取
     */
    public void autoPullOld(long maxSeq, long minSeq, String target, int targetType, int unDisplayedCount) {
        // For example, maxSeq 100, minSeq 40 and 10 undisplayed give 50 missing messages, so the
        // pull starts at seq 90.
        long intervalCount = maxSeq - minSeq - unDisplayedCount;
        if (intervalCount > 0) {
            //从 maxSeq 去掉未展示的数量后开始向前拉取
            final long pullMaxSeq = maxSeq - unDisplayedCount;
            // Runs on TaskExecutor; with a page size of 20 the example sends sendPullOld(-1, 90,
            // 20), so one call fetches at most one page.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    Logger2.info("start auto pull old intervalCount=" + intervalCount);
                    int count = getPageSize();
                    sendPullOld(-1, pullMaxSeq, intervalCount <= count ? (int) intervalCount : count,
                            target, targetType);
                }
            });
        }
    }

    public void sendPullOld(final long minSeq, final long maxSeq, final int count,
                            @NonNull String target, final int targetType) {

        GroupResponse pullOldRequest = new GroupResponse();
        // Only types 0, 4 and 5 get a command; any other type leaves the command unset.
        switch (targetType) {
            case 0:
                pullOldRequest.setCommand("Message.PullOld");
                break;
            case 4:
                pullOldRequest.setCommand("Message.Group.PullOld");
                break;
            case 5:
                pullOldRequest.setCommand("Message.Channel.PullOld");
                break;
        }

        // An empty target is only logged; the request is still built and may still be sent.
        if (StringUtils.isEmpty(target)) {
            Logger2.warn("KwaiMessageManager", "sendPullOld target is empty");
        }

        MessageNano queryRequest = KwaiMessageUtils.buildQueryRequest(minSeq, maxSeq,
                count, target, targetType);
        pullOldRequest.setData(MessageNano.toByteArray(queryRequest));

        Logger2.info("KwaiMessageManager", "sendPullOld maxSeq="
                + maxSeq + ", minSeq=" + minSeq + ", count=" + count + ", target=" + target + ", targetType=" + targetType);

        // Requests are sent only when maxSeq is positive; otherwise they are dropped with a
        // warning.
        if (maxSeq > 0) {
            KwaiSignalClient.getInstance(accountId)
                    .sendAsync(pullOldRequest.getCommand(), pullOldRequest.getData(), true);
        } else {
            Logger2.warn("KwaiMessageManager", "sendPullOld maxSeq value must > 0");

        }
    }

    /**
     * Resolves targets the same way handleChatSession does for types 4 and 0; any other type, or
     * type 0 without a key, gives "".
     */
    public final String getTargetOf(MessagePb.SessionInfo sessionInfo) {
        if (sessionInfo.type == 4) {
            return sessionInfo.targetId;
        }

        if (sessionInfo.type == 0) {
            if (sessionInfo.key != null) {
                return String.valueOf(sessionInfo.key.timestamp);
            }
        }

        return "";
    }

    public static final Comparator<SupplementMsgRange> SESSION_COMPARATOR = SeqComparator.INSTANCE;
}
