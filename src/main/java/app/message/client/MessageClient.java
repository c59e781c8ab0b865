/*
 * Message and conversation operations scoped to one sub-business tag. Instances come from the
 * static dispatcher, whose create callback builds a MessageClient for a requested sub-business.
 * The methods combine local storage through MessageBiz and KwaiConversationBiz with synchronous
 * requests sent by KwaiSignalClient for the same tag, picking the command name from target type 0,
 * 4 or 5. createConversationSync returns a stored conversation if one exists; otherwise it gathers
 * recent messages from the local store and, where they have gaps or fall short, from the server
 * through pullOldMessages, then sets the last content and inserts the conversation. Several
 * server-facing methods answer unsupported or empty input with result code 1004 instead of
 * sending.
 */
package app.message.client;

import appenv.AppEnv;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.ConditionVariable;
import android.util.LruCache;
import android.util.Pair;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.client.MessageSDKException;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.KwaiSignalClient;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.internal.util.MessageUtils;
import com.kwai.imsdk.msg.ChatMessage;

import app.im.account.AccountHelper;
import androidx.annotation.NonNull;
import app.chat.db.GroupClientRequest;
import app.chat.db.ImTarget;
import app.im.config.ConfigHolder;
import app.db.converter.MsgContent;
import app.db.DatabaseManager;
import logging.LogTrace;
import logging.Logger2;
import network.NetworkUtils;
import app.message.GroupResponse;
import proto3.MessagePb;
import io.reactivex.Observable;
import app.im.model.MessageBatch;
import app.im.model.ResultHolder;
import app.im.util.ImSchedulers;
import im.report.ImStatsReporter;
import app.message.biz.KwaiConversationBiz;
import app.message.biz.MessageBiz;
import app.conversation.ConversationCache;
import app.conversation.ConversationStateTracker;
import app.conversation.KwaiMessageUtils;
import support.MsgContentFactory;
import util.StringUtils;
import time.Clock;
import app.retry.AccountRetryManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.greendao.Property;

public class MessageClient extends GroupClientRequest {
    /**
     * Backs forSubBiz: create builds a new MessageClient for the requested sub-business name.
     * Every method below scopes its storage and signal calls with the inherited tag.
     */
    public static final BizDispatcher<MessageClient> dispatcher = new BizDispatcher() {
        @Override
        public Object create(String subBiz) {
            return new MessageClient(subBiz);
        }
    };
    public Map<String, Long> lastSeqs = new ConcurrentHashMap<>();
    /**
     * Holds at most 1024 entries; once full, the least recently used entry is evicted.
     */
    public final LruCache<String, GroupResponse> responseCache = new LruCache<>(1024);
    /**
     * Same 1024-entry limit and least-recently-used eviction as responseCache.
     */
    public final LruCache<String, ConditionVariable> lockCache = new LruCache<>(1024);

    /**
     * Plain pair of a message list and its conversation; both fields start null and are filled by
     * whoever uses it.
     */
    public static class MessageListHolder {
        public List<ChatMessage> messages;
        public KwaiConversation conversation;

        public MessageListHolder() {
        }
    }

    public static MessageClient forSubBiz(String subBiz) {
        return dispatcher.get(subBiz);
    }

    public MessageClient(String subBiz) {
        super(subBiz);
    }

    /**
     * Returns false as soon as any non-null message has an effective seq of 0 or -1, and true
     * otherwise; null entries are skipped. For an empty list the result depends only on
     * expectedCount, so passing 10 with an empty list yields false.
     */
    public final boolean hasValidSeqs(@NonNull List<ChatMessage> list, int expectedCount) {
        if (CollectionUtils.isCollectionEmpty(list)) {
            return expectedCount == 0;
        }
        for (ChatMessage chatMessage : list) {
            if (chatMessage != null && (getEffectiveSeq(chatMessage) == 0 || getEffectiveSeq(chatMessage) == -1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Placeholder messages stand for a range, so the range's lower seq is used. A message flagged
     * as a placeholder but with no placeholder object falls back to getSeq.
     */
    public final long getEffectiveSeq(ChatMessage chatMessage) {
        if (chatMessage.isPlaceHolderMsg() && chatMessage.getPlaceHolder() != null) {
            return chatMessage.getPlaceHolder().getLowerSeq();
        }
        return chatMessage.getSeq();
    }

    /**
     * Prepares a message from the current user and stores it, returning the same object when the
     * insert gives a positive row id and null otherwise. It sets the sub-business, a fresh id from
     * nextSequence, the sender, read status 0, impact-unread 0 and priority -1. Outbound status
     * becomes 2 unless it is already 1.
     */
    public final ChatMessage insertLocalMessage(ChatMessage chatMessage, boolean notifyUi) {
        chatMessage.setSubBiz(this.tag);
        MessageBiz.getInstance(this.tag);
        chatMessage.setId(MessageBiz.nextSequence());
        chatMessage.setSender(AccountHelper.getCurrentUserId());
        chatMessage.setReadStatus(0);
        if (1 != chatMessage.getOutboundStatus()) {
            chatMessage.setOutboundStatus(2);
        }
        chatMessage.setImpactUnread(0);
        // -2147389650 marks a sequence that has not been assigned yet.
        if (chatMessage.getClientSeq() == -2147389650) {
            chatMessage.setClientSeq(chatMessage.getId());
        }
        // Only when no positive sent time exists: the sent time comes from the device clock, while
        // the create time comes from the signal client's server time, so the two can differ.
        if (chatMessage.getSentTime() <= 0) {
            chatMessage.setSentTime(System.currentTimeMillis());
            chatMessage.setCreateTime(KwaiSignalClient.getInstance().getServerTime());
        }
        chatMessage.setPriority(-1);
        // maxSeq is read before the insert, so an unassigned seq becomes maxSeq + 1; for example,
        // maxSeq 41 gives seq 42. The local sort seq gets the same value only when maxSeq is
        // positive, even if a seq was already supplied.
        long maxSeq = ConversationCache.getInstance(this.tag).getMaxSeq(chatMessage.getTarget(), chatMessage.getTargetType());
        if (chatMessage.getSeq() == -2147389650) {
            chatMessage.setSeq(1 + maxSeq);
        }
        // The client seq is tracked before the insert and untracked again if the insert fails, so
        // it stays tracked only for stored messages.
        ConversationStateTracker.getInstance().track(chatMessage.getClientSeq());
        if (maxSeq > 0) {
            chatMessage.setLocalSortSeq(1 + maxSeq);
        }
        MessageBiz instance = MessageBiz.getInstance(this.tag);
        Objects.requireNonNull(instance);
        long startTime = Clock.now();
        long rowId = instance.insertMessage(chatMessage, null, notifyUi);
        // Storage time is reported whether or not the insert succeeded.
        ImStatsReporter.getInstance(instance.subBiz).reportMessageDbStorage(1, startTime);
        if (rowId > 0) {
            return chatMessage;
        }
        ConversationStateTracker.getInstance().untrack(chatMessage.getClientSeq());
        // On failure, and only when ConfigHolder reports enabled, the message is queued with
        // AccountRetryManager for its target; the caller still receives null.
        if (ConfigHolder.getInstance().isEnabled()) {
            AccountRetryManager.getInstance(this.tag).enqueue(chatMessage, chatMessage.getTarget(), chatMessage.getTargetType(), 1);
        }
        return null;
    }

    /**
     * fromCallable defers ConversationExistsCheck until subscription. Its result goes to
     * CreateConversationFunction, which reads it as a Boolean and takes the server path when it is
     * true.
     */
    @SuppressLint("CheckResult")
    public Observable<KwaiConversation> createConversationRx(@NonNull KwaiConversation kwaiConversation, boolean checkServer) {
        LogTrace logTrace = new LogTrace("MessageClient#createConversationRx");
        return Observable.fromCallable(new ConversationExistsCheck(this, kwaiConversation)).flatMap(new CreateConversationFunction(this, checkServer, logTrace, kwaiConversation));
    }

    @NonNull
    public List<MessagePb.Meta> getReceiptCounts(@NonNull String target, int targetType, @NonNull List<Long> list) {
        GroupResponse packetData;
        MessagePb.Stamp stamp = new MessagePb.Stamp();
        stamp.target = target;
        stamp.targetType = targetType;
        if (list != null) {
            MessagePb.ReceiptCountRequest request = new MessagePb.ReceiptCountRequest();
            request.stamp = stamp;
            int size = list.size();
            long[] seqIds = new long[size];
            for (int index = 0; index < size; index++) {
                seqIds[index] = list.get(index).longValue();
            }
            request.seqIds = seqIds;
            int stampTargetType = stamp.targetType;
            if (stampTargetType != 0) {
                if (stampTargetType == 4) {
                    packetData = KwaiSignalClient.getInstance(this.tag).sendSync("Message.Group.ReceiptCount", MessageNano.toByteArray(request));
                } else if (stampTargetType != 5) {
                    packetData = null;
                } else {
                    packetData = KwaiSignalClient.getInstance(this.tag).sendSync("Message.CHANNEL.ReceiptCount", MessageNano.toByteArray(request));
                }
            } else {
                packetData = KwaiSignalClient.getInstance(this.tag).sendSync("Message.ReceiptCount", MessageNano.toByteArray(request));
            }
        } else {
            packetData = null;
        }
        if (packetData != null) {
            try {
                return Arrays.asList(MessageNano.mergeFrom(new MessagePb.ReceiptCountResponse(), packetData.getData()).metas);
            } catch (NullPointerException | InvalidProtocolBufferNanoException e) {
                Logger2.logException(e);
            }
        }
        return Collections.emptyList();
    }

    @NonNull
    public KwaiConversation createConversationSync(KwaiConversation kwaiConversation, boolean checkServer) throws MessageSDKException {
        LogTrace logTrace = new LogTrace("MessageClient#createConversation");
        Logger2.log(logTrace.prefix() + "input: " + kwaiConversation);
        long startTime = Clock.now();
        KwaiConversation conversation = KwaiConversationBiz.getInstance(this.tag).getConversation(kwaiConversation.getTarget(), kwaiConversation.getTargetType());
        if (conversation != null) {
            Logger2.log(logTrace.format("local conversation: " + conversation));
            ImStatsReporter.getInstance(this.tag).reportConversationCreate(0, 0, conversation.getTargetType(), 1, startTime);
            return conversation;
        }
        if (5 == kwaiConversation.getTargetType() || 4 == kwaiConversation.getTargetType() || kwaiConversation.getTargetType() == 0) {
            // minSeq starts at Long.MAX_VALUE, which the local query treats as a positive bound
            // and which isSeqRangeSatisfied accepts as reached by any list. Each round then lowers
            // it to the smallest seq seen, so the next round reaches further back.
            long minSeq = Long.MAX_VALUE;
            long min = Long.MAX_VALUE;
            if (min >= 0L) {
                minSeq = min;
            }
            ArrayList<ChatMessage> collected = new ArrayList<>();
            // Only the code of the last round's batch survives into the result.
            int resultCode = 1;
            // Collect at least three recent messages, local or pulled from the server, over up to five rounds.
            for (int round = 0; round < 5; round++) {
                // Up to 10 local messages bounded by minSeq, in descending order.
                List localMessages = forSubBiz(this.tag).queryLocalMessages(kwaiConversation.getTarget(), kwaiConversation.getTargetType(), minSeq, 10);
                MessageBatch batch;
                // Local data is used only when it is non-empty and contiguous. Otherwise batch
                // stays null and up to 3 messages are pulled from the server, with minSeq as the
                // upper bound.
                if (!CollectionUtils.isCollectionEmpty(localMessages) && isSeqRangeSatisfied(localMessages, minSeq, false)) {
                    int validCount;
                    if (CollectionUtils.isCollectionEmpty(localMessages)) {
                        validCount = 0;
                    } else {
                        try {
                            // Counts the messages that pass InvisibleMsgFilter; if counting
                            // throws, every local message is counted instead.
                            validCount = ((Long) Observable.fromIterable(localMessages).filter(InvisibleMsgFilter.INSTANCE).count().blockingGet()).intValue();
                        } catch (Exception e) {
                            Logger2.warn("MessageClient", e.getMessage());
                            validCount = localMessages.size();
                        }
                    }
                    // The shortfall of visible messages against 10; for example, 7 visible
                    // messages give 3 to pull.
                    int missingCount = 10 - validCount;
                    int seqsValid = hasValidSeqs(localMessages, 10) ? 1 : 0;
                    if (seqsValid != 0 && missingCount > 0) {
                        // In the descending list the last element has the lowest seq, and its
                        // effective seq bounds the pull for the missing count.
                        long lastSeq = getEffectiveSeq((ChatMessage) localMessages.get(localMessages.size() - 1));
                        batch = forSubBiz(this.tag).pullOldMessages(-1L, lastSeq, missingCount, kwaiConversation.getTarget(), kwaiConversation.getTargetType());
                        // A negative pull code, or an empty pull, keeps the local list as the
                        // batch's messages while carrying the pull's code.
                        if (batch.getCode() >= 0) {
                            List<ChatMessage> pulled = batch.getMessages();
                            if (!CollectionUtils.isCollectionEmpty(pulled)) {
                                // Pulled messages are prepended and the whole list is sorted with
                                // SeqComparator. Duplicates by seq are then dropped, keeping the
                                // first in sorted order, and the result replaces the batch's own
                                // list so the batch keeps the server's code.
                                localMessages.addAll(0, pulled);
                                Collections.sort(localMessages, SeqComparator.INSTANCE);
                                LinkedHashMap bySeq = new LinkedHashMap<>();
                                for (int index = 0; index < localMessages.size(); index++) {
                                    if (!bySeq.containsKey(((ChatMessage) localMessages.get(index)).getSeq())) {
                                        bySeq.put(((ChatMessage) localMessages.get(index)).getSeq(),
                                                (ChatMessage) localMessages.get(index));
                                    }
                                }
                                batch.getMessages().clear();
                                batch.getMessages().addAll(bySeq.values());
                            } else {
                                batch = new MessageBatch(batch.getCode(), localMessages);
                            }
                        } else {
                            batch = new MessageBatch(batch.getCode(), localMessages);
                        }
                    } else {
                        // No pull here: code 0 when the seqs were valid and nothing was missing, 1
                        // when some seq was 0 or -1.
                        batch = new MessageBatch(seqsValid ^ 1, localMessages);
                    }
                } else {
                    batch = null;
                }
                if (batch == null) {
                    batch = pullOldFromServer(kwaiConversation, minSeq, 3);
                }
                resultCode = batch.getCode();
                List<ChatMessage> batchMessages = batch.getMessages();
                if (!CollectionUtils.isCollectionEmpty(batchMessages)) {
                    for (ChatMessage chatMessage : batchMessages) {
                        if (chatMessage == null) {
                            continue;
                        }
                        // A non-negative placeholder lowers minSeq by its lower seq instead of its
                        // own, so the next round starts below the range it covers.
                        if (chatMessage.getPlaceHolder() != null && chatMessage.getPlaceHolder().isNonNegative()) {
                            minSeq = Math.min(minSeq, chatMessage.getPlaceHolder().getLowerSeq());
                            continue;
                        }
                        minSeq = Math.min(minSeq, chatMessage.getSeq());
                    }
                    // Only messages accepted by filterMessages are collected, although minSeq is
                    // lowered by all of them.
                    collected.addAll(MessageUtils.filterMessages(this.tag, batchMessages));
                }
                // A minSeq of 0 also ends the loop, even with fewer than 3 messages.
                if (!CollectionUtils.isCollectionEmpty(collected) && collected.size() >= 3 || minSeq == 0L) {
                    break;
                }
            }
            MessageBatch result = new MessageBatch(resultCode, collected, minSeq);
            // The collected messages are filtered a second time before MESSAGE_RULE is applied.
            List filtered = MessageUtils.filterMessages(this.tag, result.getMessages());
            if (!CollectionUtils.isCollectionEmpty(filtered)) {
                CollectionUtils.apply(filtered, MessageUtils.MESSAGE_RULE);
            }
            List<ChatMessage> latestMessages = new MessageBatch(result.getCode(), filtered, result.timestamp).getMessages();
            if (!CollectionUtils.isCollectionEmpty(latestMessages)) {
                // The first message supplies the last content. The content is skipped only when it
                // exists and is flagged invisible in the conversation list; a null content is
                // still set. The account type is copied only when positive.
                MsgContent lastContent = MsgContentFactory.fromMessage(latestMessages.get(0));
                if (lastContent == null || !lastContent.invisibleInConversationList) {
                    kwaiConversation.setLastContent(lastContent);
                }
                Logger2.debug("MessageClient",
                        new StringBuilder().append("createConversation: ")
                        .append(lastContent == null ? "msgC is null" : (Object) Boolean.valueOf(lastContent.invisibleInConversationList)).toString());
                if (latestMessages.get(0).getAccountType() > 0) {
                    kwaiConversation.setAccountType(latestMessages.get(0).getAccountType());
                }
            }
        }
        // The update time is stamped on every path that reaches the insert, including target types
        // that skip the message scan.
        kwaiConversation.setUpdatedTime(System.currentTimeMillis());
        if (KwaiConversationBiz.getInstance(this.tag).bulkInsertConversations(Collections.singletonList(kwaiConversation), !checkServer)) {
            ImStatsReporter.getInstance(this.tag).reportConversationCreate(0, 0, kwaiConversation.getTargetType(), 0, startTime);
            Logger2.log(logTrace.format("create success: " + kwaiConversation));
            return kwaiConversation;
        }
        Logger2.logError(logTrace.format("create fail: " + kwaiConversation));
        // The failure is both sent as an IMSDK.Conversation.Create event, carrying fromServer 0,
        // the target type, alreadyExist 0 and the error code and text from toErrorPair, and thrown
        // to the caller.
        MessageSDKException exception = new MessageSDKException(-119, "创建会话入库失败.");
        ImStatsReporter reporter = ImStatsReporter.getInstance(this.tag);
        int targetType = kwaiConversation.getTargetType();
        Map<String, Object> params = reporter.buildCommandParams("IMSDK.Conversation.Create");
        Integer fromServer = 0;
        HashMap<String, Object> paramMap = (HashMap) params;
        paramMap.put("fromServer", fromServer);
        paramMap.put("targetType", targetType);
        paramMap.put("alreadyExist", 0);
        Pair pair = reporter.toErrorPair(exception);
        reporter.addErrorInfo(params, (Integer) pair.first, (String) pair.second);
        reporter.sendEvent(params, 0.0001F);
        throw exception;
    }

    /**
     * Delegates to pullOldMessages with maxSeq as the upper bound and -1 as the lower one.
     */
    public final MessageBatch pullOldFromServer(ImTarget imTarget, long maxSeq, int count) {
        return forSubBiz(this.tag).pullOldMessages(-1L, maxSeq, count, imTarget.getTarget(), imTarget.getTargetType());
    }

    /**
     * Sends a synchronous delete for the given seq ids. Type 0 uses Message.Delete, 4
     * Message.Group.Delete and 5 Message.Channel.Delete, and the request's target type mirrors the
     * one given. Any other type returns a local response with code 1004 without sending.
     */
    public GroupResponse deleteMessages(String target, int targetType, List<Long> list) {
        MessagePb.DeleteRequest request = new MessagePb.DeleteRequest();
        String command = "Message.Delete";
        if (targetType == 0) {
            request.targetType = 0;
        } else if (targetType != 4) {
            if (targetType != 5) {
                GroupResponse packetData = new GroupResponse();
                packetData.setResultCode(1004);
                packetData.setErrorMessage("targetType not support");
                return packetData;
            }
            request.targetType = 5;
            command = "Message.Channel.Delete";
        } else {
            request.targetType = 4;
            command = "Message.Group.Delete";
        }
        int size = list.size();
        long[] seqIds = new long[size];
        for (int index = 0; index < size; index++) {
            seqIds[index] = list.get(index).longValue();
        }
        request.target = target;
        request.seqIds = seqIds;
        return KwaiSignalClient.getInstance(this.tag).sendSync(command, MessageNano.toByteArray(request));
    }

    @SuppressLint("CheckResult")
    public final boolean deleteSingleMessage(String target, int targetType, long clientSeq, boolean notifyUi) throws MessageSDKException {
        boolean localOnly;
        ChatMessage byClientSeq = MessageBiz.getInstance(this.tag).getByClientSeq(target, targetType, clientSeq);
        if (byClientSeq == null) {
            return false;
        }
        if ((byClientSeq.getMessageState() == 2 || byClientSeq.getMessageState() == 0) || byClientSeq.isReplaceMsg()) {
            localOnly = true;
        } else {
            localOnly = false;
        }
        if (localOnly) {
            Logger2.info("MessageClient", "local delete: clientSeq=" + byClientSeq.getClientSeq() + " seq=" + byClientSeq.getSeq());
            return MessageBiz.getInstance(this.tag).replaceWithPlaceHolder(target, byClientSeq.getTargetType(), clientSeq, byClientSeq.getSeq(), notifyUi);
        }
        Logger2.info("MessageClient", "real delete: clientSeq=" + byClientSeq.getClientSeq() + " seq=" + byClientSeq.getSeq());
        boolean replaced = MessageBiz.getInstance(this.tag).replaceWithPlaceHolder(target, byClientSeq.getTargetType(), clientSeq, byClientSeq.getSeq(), notifyUi);
        Observable.create(new DeleteMessageOnSubscribe(this, clientSeq, target, targetType, byClientSeq)).subscribeOn(ImSchedulers.WORKER).subscribe(new DeleteResultConsumer(this, clientSeq, target, targetType), DeleteErrorConsumer.INSTANCE);
        return replaced;
    }

    /**
     * Returns code 1 with no messages when maxSeq is not positive. It returns code -1 when there
     * is no network, or when the response or its data is null. A non-positive count becomes 10.
     * Otherwise the response is decoded by processPullOldResponse.
     */
    public MessageBatch pullOldMessages(long minSeq, long maxSeq, int count, @NonNull String target, int targetType) {
        if (maxSeq <= 0) {
            return new MessageBatch(1, Collections.emptyList());
        }
        if (!NetworkUtils.isNetworkAvailable(AppEnv.getContext())) {
            return new MessageBatch(-1, Collections.emptyList());
        }
        if (count <= 0) {
            count = 10;
        }
        GroupResponse packetData = sendPullOldRequest(minSeq, maxSeq, count, target, targetType);
        if (packetData != null && packetData.getData() != null) {
            return KwaiMessageUtils.processPullOldResponse(packetData, target, targetType, false);
        }
        return new MessageBatch(-1, Collections.emptyList());
    }

    /**
     * Builds the pull-old request and sends it synchronously, returning the raw response. Types 0,
     * 4 and 5 set the command, and other types leave it unset. An empty target returns a local
     * 1004 response before anything is built. A non-positive maxSeq is checked only after the
     * request bytes are built and logged, and also returns 1004.
     */
    public GroupResponse sendPullOldRequest(long minSeq, long maxSeq, int count, @NonNull String target, int targetType) {
        GroupResponse packetData = new GroupResponse();
        if (targetType != 0) {
            if (targetType != 4) {
                if (targetType == 5) {
                    packetData.setCommand("Message.Channel.PullOld");
                }
            } else {
                packetData.setCommand("Message.Group.PullOld");
            }
        } else {
            packetData.setCommand("Message.PullOld");
        }
        if (StringUtils.isEmpty(target)) {
            GroupResponse errorData = new GroupResponse();
            errorData.setResultCode(1004);
            errorData.setErrorMessage("target is empty");
            return errorData;
        }
        packetData.setData(MessageNano.toByteArray(KwaiMessageUtils.buildQueryRequest(minSeq, maxSeq, count, target, targetType)));
        Logger2.info("MessageClient",
                "sendPullOldWithResponse maxSeq=" + maxSeq + ", minSeq=" + minSeq + ", target=" + target + ", targetType=" + targetType
                + ", count=" + count);
        if (maxSeq > 0L) {
            return KwaiSignalClient.getInstance(this.tag).sendSync(packetData.getCommand(), packetData.getData());
        }
        GroupResponse errorData = new GroupResponse();
        errorData.setResultCode(1004);
        errorData.setErrorMessage("command is " + packetData.getCommand() + "param maxSeq must >0");
        return errorData;
    }

    /**
     * Looks up messages by seq id on the server and parses the reply into a ProtoMessageList. A
     * null target or an empty id list returns result 1004 without sending. Type 4 uses
     * Message.Group.Find, 5 Message.Channel.Find, and every other type, including 0, Message.Find.
     */
    public ResultHolder<MessagePb.ProtoMessageList> findMessages(ImTarget imTarget, List<Long> list) {
        long[] seqIds;
        if (imTarget == null) {
            ResultHolder<MessagePb.ProtoMessageList> resultHolder = new ResultHolder<>(1004);
            resultHolder.setErrorMsg("conversation is empty");
            return resultHolder;
        }
        if (CollectionUtils.isCollectionEmpty(list)) {
            ResultHolder<MessagePb.ProtoMessageList> resultHolder2 = new ResultHolder<>(1004);
            resultHolder2.setErrorMsg("seqId list invalid");
            return resultHolder2;
        }
        MessagePb.FindRequest request = new MessagePb.FindRequest();
        // Streams need API 24. There, SessionIdExtractor maps each element; on older devices a
        // loop unboxes each element.
        if (Build.VERSION.SDK_INT >= 24) {
            seqIds = list.stream().mapToLong(SessionIdExtractor.INSTANCE).toArray();
        } else {
            seqIds = new long[list.size()];
            for (int index = 0; index < list.size(); index++) {
                seqIds[index] = list.get(index).longValue();
            }
        }
        request.seqIds = seqIds;
        request.target = imTarget.getTarget();
        int targetType = imTarget.getTargetType();
        String command = "Message.Find";
        if (targetType != 4) {
            if (targetType == 5) {
                command = "Message.Channel.Find";
            }
        } else {
            command = "Message.Group.Find";
        }
        return GroupClientRequest.parseResponse(KwaiSignalClient.getInstance(this.tag).sendSync(command, MessageNano.toByteArray(request)), MessagePb.ProtoMessageList.class);
    }

    /**
     * Returns false if neighbouring messages differ in seq by more than 1, so the list must be
     * contiguous in either order. With older true, the minimum seq must be at or below targetSeq.
     * With older false, the maximum must be at or above targetSeq, or targetSeq must be
     * Long.MAX_VALUE. For example, seqs 9, 8, 7 with target 10 fail, but pass with Long.MAX_VALUE.
     * The list must be non-empty.
     */
    public final boolean isSeqRangeSatisfied(List<ChatMessage> list, long targetSeq, boolean older) {
        boolean checkOlder;
        boolean satisfied;
        long minSeq = list.get(0).getSeq();
        long maxSeq = list.get(list.size() - 1).getSeq();
        // -1 means no previous seq, so a message whose seq is -1 also skips the gap check for the
        // message after it.
        long previousSeq = -1;
        for (ChatMessage chatMessage : list) {
            minSeq = Math.min(minSeq, chatMessage.getSeq());
            maxSeq = Math.max(maxSeq, chatMessage.getSeq());
            if (previousSeq != -1 && Math.abs(chatMessage.getSeq() - previousSeq) > 1) {
                return false;
            }
            previousSeq = chatMessage.getSeq();
        }
        if (older) {
            checkOlder = true;
        } else {
            checkOlder = false;
        }
        if (checkOlder && minSeq <= targetSeq) {
            satisfied = true;
        } else {
            satisfied = false;
        }
        if (!checkOlder && (maxSeq >= targetSeq || targetSeq == Long.MAX_VALUE)) {
            satisfied = true;
        }
        return satisfied;
    }

    public final List<ChatMessage> queryLocalMessages(String target, int targetType, long maxSeq, int count) {
        // Type -1 means no type filter, with MessageBiz.SORT_PROPERTIES in descending order.
        return queryMessagesInternal(target, targetType, Collections.singletonList(-1), maxSeq, count, MessageBiz.SORT_PROPERTIES, true);
    }

    /**
     * A type list that is non-empty and lacks -1 selects queryByMsgTypes; otherwise
     * queryMessageRange is used. A non-positive maxSeq becomes -1 for the type query and 0 for the
     * range query.
     */
    public final List<ChatMessage> queryMessagesInternal(String target, int targetType, List<Integer> msgTypes, long maxSeq, int count, Property[] properties, boolean descending) {
        if (maxSeq <= 0) {
            if (!CollectionUtils.isCollectionEmpty(msgTypes) && !msgTypes.contains(-1)) {
                return MessageBiz.getInstance(this.tag).queryByMsgTypes(target, targetType, -1L, msgTypes, count, properties, descending);
            }
            return MessageBiz.getInstance(this.tag).queryMessageRange(target, targetType, 0L, count, descending, properties);
        } else if (!CollectionUtils.isCollectionEmpty(msgTypes) && !msgTypes.contains(-1)) {
            return MessageBiz.getInstance(this.tag).queryByMsgTypes(target, targetType, maxSeq, msgTypes, count, properties, descending);
        } else {
            return MessageBiz.getInstance(this.tag).queryMessageRange(target, targetType, maxSeq, count, descending, properties);
        }
    }

    /**
     * Updates a copy of the message that is already stored; when no match exists, nothing is
     * written. Visible messages are matched by seq, client seq, target, type and sender, and take
     * over the stored id and local sort seq. Invisible ones are matched by target, type and seq,
     * take the stored id and sender, are written directly through the DAO session, and the stored
     * copy is announced with change type 3.
     */
    public final void upsertMessage(ChatMessage chatMessage) {
        if (chatMessage.isVisible()) {
            List<ChatMessage> queryBySeqAndClientSeq = MessageBiz.getInstance(this.tag).queryBySeqAndClientSeq(chatMessage.getSeq(), chatMessage.getClientSeq(), chatMessage.getTarget(), chatMessage.getTargetType(), chatMessage.getSender());
            if (!CollectionUtils.isCollectionEmpty(queryBySeqAndClientSeq)) {
                ChatMessage existing = queryBySeqAndClientSeq.get(0);
                chatMessage.setId(existing.getId());
                chatMessage.setLocalSortSeq(existing.getLocalSortSeq());
                // When impact-unread differs from the stored copy, the new value is also recorded
                // as the replaced message's impact-unread.
                if (existing.getImpactUnread() != chatMessage.getImpactUnread()) {
                    chatMessage.setReplacedMsgImpactUnread(chatMessage.getImpactUnread());
                }
                MessageBiz.getInstance(this.tag).updateMessage(chatMessage);
            }
        } else {
            MessageBiz instance = MessageBiz.getInstance(this.tag);
            Objects.requireNonNull(instance);
            try {
                ChatMessage bySeq = instance.getBySeq(chatMessage.getTarget(), chatMessage.getTargetType(), chatMessage.getSeq());
                if (bySeq != null) {
                    chatMessage.setId(bySeq.getId());
                    chatMessage.setSender(bySeq.getSender());
                    // If the stored copy counted toward unread, both copies get impact-unread -1,
                    // so the notified copy matches the written one.
                    if (bySeq.isImpactUnread()) {
                        chatMessage.setImpactUnread(-1);
                        bySeq.setImpactUnread(-1);
                    }
                    DatabaseManager.getInstance(instance.subBiz).getDaoSession().update(chatMessage);
                    instance.notifyChange(Collections.singletonList(bySeq), 3);
                }
            } catch (Exception e) {
                Logger2.error("KwaiMsgBiz", e);
            }
        }
    }
}
