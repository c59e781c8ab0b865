/*
 * Turns pulled protobuf conditions into ChatMessage objects, stores them, keeps the
 * per-conversation seq cache in step, and builds the request used to query messages.
 * processPullOldResponse parses a PullResponse, runs each condition through convertMessage, and
 * sets read status from the cached read seq via updateReadStatus. It then bulk-inserts the kept
 * messages and may raise the cached maxSeq. convertMessage fills target and sender by target type,
 * plus placeholder ranges, reminders and searchable text, the last through getSearchableContent
 * and the decoders in parsers.
 */
package app.conversation;

import proto3.MessagePb;

import com.kwai.chat.sdk.signal.KwaiSignalClient;

import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.util.ValueWrapper;
import com.kwai.imsdk.msg.ChatMessage;

import app.im.account.AccountHelper;
import app.chat.db.BytesDecoder;
import app.chat.db.ImConfig;
import app.im.config.ConfigHolder;
import app.im.model.MessageBatch;
import app.im.model.MsgSeqInfo;
import app.im.model.SeqRange;
import logging.Logger2;
import app.message.GroupResponse;
import app.message.biz.MessageBiz;
import monitor.MessageReporter;
import androidx.annotation.NonNull;
import im.message.RemindBody;
import im.message.Reminder;
import proto3.ProtoMessages.Int32Int64Message;
import proto3.MessagePb.Condition;
import proto3.MessagePb.PullResponse;
import proto3.MessagePb.MessageRequest;
import proto3.MessagePb.ReminderItem;
import proto3.Messages.Interval;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class KwaiMessageUtils {

    /**
     * Decoders keyed by sub-biz name; a concurrent map, so lookups may run alongside registration
     * from other threads.
     */
    public static final Map<String, BytesDecoder> parsers = new ConcurrentHashMap<String, BytesDecoder>();

    /**
     * Returns decoded text only when a decoder exists for the message's sub-biz and its msgType is
     * among the configured category ids; otherwise it returns an empty string.
     */
    public static String getSearchableContent(@NonNull ChatMessage chatMessage) {
        BytesDecoder textParser = parsers.get(BizDispatcher.getStringOrMain(chatMessage.getSubBiz()));
        if (textParser == null) {
            return "";
        }

        ImConfig config = ConfigHolder.getInstance().config;
        // A missing config or id set counts as an empty set, so no message is indexed.
        Set<Integer> categorySet = config != null && config.getCategoryIds() != null ?
                config.getCategoryIds() : new HashSet<Integer>();

        // 可索引
        if (categorySet.contains(chatMessage.getMsgType())) {
            return textParser.decode(chatMessage.getContentBytes(), chatMessage.getMsgType());
        } else {
            return "";
        }
    }

    /**
     * Status 0 means read and 1 unread; e.g. with readSeq 10, another user's message at seq 10 is
     * read and one at seq 11 is unread.
     */
    public static void updateReadStatus(final long readSeq, final ChatMessage message) {
        if (AccountHelper.getUserId() != null && AccountHelper.getUserId().equals(message.getSender())) {
            // 自己发的，标记为自己已读
            message.setReadStatus(0);
        } else if (message.getSeq() <= readSeq) {
            // 对方发的，标记为已读
            message.setReadStatus(0);
        } else {
            // 对方发的，标记为未读
            message.setReadStatus(1);
        }
    }

    /**
     * Parses a pull-old response, stores the messages and can raise the cached maxSeq.
     * pullFinished is 1 when nothing was stored or when a placeholder reaches down to seq 0,
     * meaning no older history remains. An answer for a user who has logged out since is not stored for another.
     */
    public static MessageBatch processPullOldResponse(final GroupResponse paramsHolder,
                                                      final String strTarget, int targetType, boolean insertIfExist) {
        List<ChatMessage> messages = new ArrayList<>();
        if (!TextUtils.equals(paramsHolder.getUid(), AccountHelper.getCurrentUserId())) {
            // The -1 flag with an empty list marks a dropped response, apart from the 0 and 1
            // values pullFinished can take.
            return new MessageBatch(-1, messages);
        }
        // 没有拉到消息时为 1，否则取 hasPlaceHolder
        int pullFinished = 1;
        // Stays false unless a non-negative placeholder has lower seq 0; it decides pullFinished
        // once messages are stored or parsing fails.
        boolean hasPlaceHolder = false;
        Logger2.info("KwaiMessageUtils processPullOldResponse target=" + strTarget + ", targetType=" + targetType);
        try {
            PullResponse response = PullResponse.parseFrom(paramsHolder.getData());
            Condition[] conditions = response.messages;
            List<ChatMessage> pulledMessages = new ArrayList<>();
            // Highest seq among stored messages; -1 means none yet, and the later maxSeq > 0 check
            // keeps a value of zero or less out of the cache.
            long maxSeq = -1;
            if (conditions != null && conditions.length > 0) {
                for (int i = 0; i < conditions.length; i++) {
                    ChatMessage message = convertMessage(paramsHolder.getSubBiz(), conditions[i],
                            strTarget, targetType);

                    // convertMessage returns null only for a null condition; such entries are
                    // skipped before read status is set.
                    if (message == null) {
                        continue;
                    }

                    // A placeholder needs a non-null, non-negative range to be used at all, and is
                    // stored only when that range is not zero. A zero range with lower seq 0 still
                    // marks the end of history without adding a message.
                    if (message.isPlaceHolderMsg()) {// 占位消息
                        if (message.getPlaceHolder() != null &&
                                message.getPlaceHolder().isNonNegative()) {
                            if (!message.getPlaceHolder().isZero()) {
                                pulledMessages.add(message);
                                maxSeq = Math.max(maxSeq, message.getSeq());
                            }
                            if (message.getPlaceHolder().getLowerSeq() == 0) {
                                hasPlaceHolder = true;
                            }
                        }
                    } else {
                        pulledMessages.add(message);
                        maxSeq = Math.max(maxSeq, message.getSeq());
                    }

                    message.setFromPullOld(true);
                    // 已读状态
                    MsgSeqInfo cachedItem = ConversationCache.getInstance(paramsHolder.getSubBiz())
                            .getCachedItem(strTarget, targetType);
                    // With no cached item, even the user's own messages are marked unread, because
                    // updateReadStatus is skipped.
                    if (cachedItem != null) {
                        updateReadStatus(cachedItem.getReadSeq(), message);
                    } else {
                        message.setReadStatus(1);
                    }
                    // Overrides the accountType that convertMessage copied from the condition.
                    message.setAccountType(0);
                }
            }
            if (!pulledMessages.isEmpty()) {
                MessageReporter.report("processPullOldResponse", pulledMessages);
                MessageBiz.getInstance(paramsHolder.getSubBiz()).bulkInsertOrReplace(pulledMessages, insertIfExist);
                // The cached maxSeq only moves up, e.g. cached 40 and pulled max 55 gives 55,
                // while pulled max 30 leaves 40. When the cache has no item for this target, a new
                // MsgSeqInfo is created and written.
                if (maxSeq > 0 && maxSeq >
                        ConversationCache.getInstance(paramsHolder.getSubBiz()).getMaxSeq(strTarget, targetType)) {
                    MsgSeqInfo seqInfo = ValueWrapper.ofNullable(ConversationCache.getInstance(paramsHolder.getSubBiz())
                            .getCachedItem(strTarget, targetType)).orElse(new MsgSeqInfo(strTarget, targetType));
                    seqInfo.setMaxSeq(maxSeq);
                    ConversationCache.getInstance(paramsHolder.getSubBiz())
                            .updateConversation(seqInfo);
                }
                // With messages stored, pullFinished is 0 unless a placeholder reached seq 0.
                pullFinished = hasPlaceHolder ? 1 : 0;
                messages = pulledMessages;
            }
        } catch (InvalidProtocolBufferNanoException e) {
            Logger2.logException(e);
            pullFinished = hasPlaceHolder ? 1 : 0;
        } catch (Exception e) {
            Logger2.logException(e);
            pullFinished = hasPlaceHolder ? 1 : 0;
        }
        return new MessageBatch(pullFinished, messages);
    }

    /**
     * Builds one ChatMessage, or returns null for a null condition; the local id comes from
     * MessageBiz.nextSequence for the given sub-biz.
     */
    public static final ChatMessage convertMessage(String bizName, Condition condition, String strTarget, int targetType) {
        if (condition == null) {
            return null;
        }

        ChatMessage message = new ChatMessage(MessageBiz.getInstance(bizName).nextSequence());
        message.setSubBiz(bizName);
        switch (targetType) {
            // Target type 0 tries condition.strTarget, then the to id, then the from id. The first
            // two are skipped when empty or zero, or when they equal the current user's id. If
            // none fits, only a warning is logged and the fallback after the switch sets
            // strTarget.
            case 0: {
                Int32Int64Message secondFrom = condition.to;
                Int32Int64Message from = condition.from;
                String accountId = AccountHelper.getUserId();
                if (!TextUtils.isEmpty(condition.strTarget) && !TextUtils.equals(condition.strTarget, accountId)) {
                    message.setTarget(condition.strTarget);
                } else if (secondFrom != null && secondFrom.timestamp > 0 &&
                        !TextUtils.equals(String.valueOf(secondFrom.timestamp), accountId)) {
                    message.setTarget(String.valueOf(secondFrom.timestamp));
                } else {
                    // 回退到 from 字段
                    if (condition.from != null && condition.from.timestamp > 0) {
                        message.setTarget(String.valueOf(from.timestamp));
                    } else {
                        Logger2.warn("MessagePb to=" + secondFrom + ", from=" + from +
                                ", strTarget=" + condition.strTarget);
                    }
                }
                if (from != null) {
                    message.setSender(String.valueOf(from.timestamp));
                }
                break;
            }
            // Types 4 and 5 take condition.strTarget directly; any other target type sets neither
            // target nor sender here.
            case 4: {
                message.setTarget(condition.strTarget);
                Int32Int64Message from = condition.from;
                if (from != null) {
                    message.setSender(String.valueOf(from.timestamp));
                }
                break;
            }
            case 5: {
                message.setTarget(condition.strTarget);
                Int32Int64Message from = condition.from;
                if (from != null) {
                    message.setSender(String.valueOf(from.timestamp));
                }
                break;
            }
        }
        message.setTargetType(targetType);
        message.setSeq(condition.seq);
        message.setClientSeq(condition.clientSeq);
        message.setSentTime(condition.sentTime);
        message.setCreateTime(condition.createTime);
        message.setOutboundStatus(0);
        message.setMsgType(condition.msgType);
        // Every converted message starts as read; processPullOldResponse overwrites this from the
        // cached read seq.
        message.setReadStatus(0);

        message.setUnknownTips(condition.unknownTips);
        // The sort seq keeps the condition's seq even when a placeholder later raises the message
        // seq to its range's upper seq.
        message.setLocalSortSeq(condition.seq);
        message.setPriority(condition.priority);

        message.setCategoryId(condition.categoryId);

        // Each reminder item becomes a RemindBody tied to this message's seq. The conversation id
        // falls back to the strTarget argument because the target may still be empty at this
        // point.
        if (condition.reminders != null) {
            Reminder nanoProto = new Reminder();

            for (ReminderItem item : condition.reminders.items) {
                RemindBody remind = new RemindBody();
                remind.type = item.type;
                remind.msgId = condition.seq;
                remind.targetId = String.valueOf(item.targetId);
                remind.startIndex = item.startIndex;
                remind.length = item.length;
                remind.targetName = item.targetName;
                remind.conversationId = TextUtils.isEmpty(message.getTarget()) ? strTarget : message.getTarget();
                remind.conversationType = targetType;
                remind.extra = item.extra;
                nanoProto.remindBodies.add(remind);
            }

            message.setReminders(nanoProto);
        }

        if (condition.extra != null) {
            message.setExtra(condition.extra);
        }

        if (condition.content != null) {
            message.setContentBytes(condition.content);
        }

        // Placeholder content is parsed as an Interval giving the seq range. If the content is
        // missing or fails to parse, the range stays null and processPullOldResponse drops the
        // message.
        if (message.isPlaceHolderMsg()) {
            SeqRange placeHolderRange = null;
            if (condition.content != null) {
                try {
                    Interval intervalProto = MessageNano.mergeFrom(new Interval(), condition.content);
                    if (intervalProto != null) {
                        placeHolderRange = new SeqRange();
                        placeHolderRange.minSeq = intervalProto.start;
                        placeHolderRange.maxSeq = intervalProto.end;
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    Logger2.logException(e);
                }
            }

            message.setPlaceHolder(placeHolderRange);
            if (message.getPlaceHolder() != null) {
                // Makes maxSeq in processPullOldResponse count the range's upper seq rather than
                // the condition's seq.
                message.setSeq(message.getPlaceHolder().getUpperSeq());
            }
        } else if (message.isInvisibleMsg()) {
            message.setPlaceHolder(new SeqRange(message.getSeq(), message.getSeq()));
        }
        if (message.isPlaceHolderMsg()) {
            // Placeholders get this fixed sender, replacing any from id set in the switch.
            message.setSender("-9527");
        }
        message.setText(condition.text);
        // This runs after the switch, so every target type, including ones the switch ignores,
        // falls back to the requested conversation.
        if (TextUtils.isEmpty(message.getTarget())) {
            message.setTarget(strTarget);
        }
        if (condition.notImpactUnread) {
            message.setImpactUnread(0);
        } else {
            message.setImpactUnread(1);
        }

        if (condition.receiptRequired) {
            message.setReceiptRequired(1);
        } else {
            message.setReceiptRequired(0);
        }

        message.setAccountType(condition.accountType);

        message.setNotCreateSession(condition.notCreateSession);

        if (condition.realFrom != null) {
            message.setRealFrom(String.valueOf(condition.realFrom.timestamp));
        }

        message.setInvisibleInConversationList(condition.invisibleInConversationList);

        if (message.generateFtsRowId()) {
            // 建立了ftsId, 需要更新内容索引
            message.setSearchableContent(getSearchableContent(message));
        }

        return message;
    }

    /**
     * Type 0 puts the app id and the numeric target in the to field, while types 4 and 5 use
     * strTarget. A maxSeqInDB of -1 or less leaves maxSeq unset.
     */
    public static final MessageRequest buildQueryRequest(
            long maxSeqInDB, long sinceSeq, int count, @NonNull String strTarget, int targetType) {
        MessageRequest request = new MessageRequest();
        switch (targetType) {
            case 0: {
                Int32Int64Message to = new Int32Int64Message();
                to.type = KwaiSignalClient.getInstance().getAppId();
                // parseLong throws NumberFormatException for a non-numeric target, so type 0
                // targets must be numeric ids.
                to.timestamp = Long.parseLong(strTarget);
                request.to = to;
                break;
            }
            case 4:
            case 5:
                request.strTarget = strTarget;
                break;
        }

        if (maxSeqInDB > -1) {
            request.maxSeq = maxSeqInDB;
        }

        request.count = count;
        request.sinceSeq = sinceSeq;
        return request;
    }
}
