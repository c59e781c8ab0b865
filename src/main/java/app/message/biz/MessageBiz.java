package app.message.biz;

import app.im.account.AccountHelper;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.chat.db.ImConfig;
import app.conversation.KwaiMessageUtils;
import app.im.model.SeqRange;
import app.payload3.BasePayload;
import app.payload3.StatusPayload;
import app.payload3.StringIntPayload;

import com.kwai.chat.sdk.client.MessageSDKException;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.imsdk.msg.KwaiMsgDao;

import app.im.config.ConfigHolder;

import app.db.DatabaseManager;

import im.report.ImStatsReporter;

import logging.LogTrace;
import logging.Logger2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import util.StringUtils;

import time.Clock;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class MessageBiz {
    /**
     * Order used when a range must be unique and stable: seq first, then row id.
     */
    public static final Property[] SEQ_PROPERTIES = {KwaiMsgDao.Properties.Seq, KwaiMsgDao.Properties.Id};
    /**
     * Display order: local sort seq, then seq, then sent time.
     */
    public static final Property[] SORT_PROPERTIES = {KwaiMsgDao.Properties.LocalSortSeq, KwaiMsgDao.Properties.Seq, KwaiMsgDao.Properties.SentTime};
    public static final BizDispatcher<MessageBiz> FACTORY = new BizDispatcher<MessageBiz>() {
        @Override
        public MessageBiz create(String subBiz) {
            return new MessageBiz(subBiz);
        }
    };
    public static final AtomicLong lastTimestamp = new AtomicLong(0);
    public static final AtomicInteger millisCounter = new AtomicInteger(0);
    public static final AtomicLong sequenceCounter = new AtomicLong(0);
    public final String subBiz;

    // Millisecond timestamp scaled by 10000 plus a rolling counter.
    public static long generateTimeBasedSeq() {
        long currentTimeMillis = System.currentTimeMillis();
        if (lastTimestamp.get() < currentTimeMillis) {
            lastTimestamp.set(currentTimeMillis);
        }
        if (millisCounter.get() == 10000) {
            millisCounter.set(0);
        }
        return (currentTimeMillis * 10000) + ((long) millisCounter.incrementAndGet());
    }

    /**
     * Returns the time-based value plus one; one caller at a time, so messages made on several threads at once
     * never share an id (a stored one would be replaced by the other).
     */
    public static synchronized long nextSequence() {
        AtomicLong counter = sequenceCounter;
        counter.set(generateTimeBasedSeq());
        return counter.incrementAndGet();
    }

    public MessageBiz(String subBiz) {
        this.subBiz = subBiz;
    }

    public static MessageBiz getInstance(String subBiz) {
        return FACTORY.get(subBiz);
    }

    /**
     * Copies the local extra from an already stored row with the same seq, client seq, target and
     * sender. A replacing insert would otherwise drop it.
     */
    public final void fillLocalExtras(@NonNull List<ChatMessage> messages) {
        for (ChatMessage chatMessage : messages) {
            List<ChatMessage> existing = getInstance(this.subBiz).queryBySeqAndClientSeq(chatMessage.getSeq(), chatMessage.getClientSeq(), chatMessage.getTarget(), chatMessage.getTargetType(), chatMessage.getSender());
            if (!CollectionUtils.isCollectionEmpty(existing)) {
                chatMessage.setLocalExtra(existing.get(0).getLocalExtra());
            }
        }
    }

    public QueryBuilder<ChatMessage> queryByTarget(String target, int targetType) {
        return DatabaseManager.getInstance(this.subBiz).getMsgDao().queryBuilder().where(KwaiMsgDao.Properties.Target.eq(target), KwaiMsgDao.Properties.TargetType.eq(Integer.valueOf(targetType)));
    }

    /**
     * Counts one per call; the first occurrence of a key starts at 1.
     */
    public final void incrementCount(HashMap<Pair<Integer, String>, Integer> counts, Pair<Integer, String> pair) {
        Integer count = counts.get(pair);
        if (count != null) {
            counts.put(pair, Integer.valueOf(count.intValue() + 1));
        } else {
            counts.put(pair, Integer.valueOf(1));
        }
    }

    public void bulkInsertOrUpdate(List<ChatMessage> messages) {
        bulkInsertOrReplace(messages, true);
    }

    public boolean updateMessage(ChatMessage message) {
        return updateMessageAndNotify(message, true);
    }

    /**
     * Replaced messages add their replaced impact on unread, others their own impact. A missing
     * key starts from 0.
     */
    public final void accumulateUnread(HashMap<Pair<Integer, String>, Integer> counts, ChatMessage message, Pair<Integer, String> pair) {
        Integer count = counts.get(pair);
        if (count == null) {
            count = Integer.valueOf(0);
        }
        if (message.hasBeenReplaced()) {
            counts.put(pair, Integer.valueOf(count.intValue() + message.getReplacedMsgImpactUnread()));
            return;
        }
        counts.put(pair, Integer.valueOf(count.intValue() + message.getImpactUnread()));
    }

    /**
     * Returns the row id, or -1 on any failure. A non-empty targetUid must equal the current user;
     * otherwise the thrown exception is caught and -1 is returned.
     */
    public long insertMessage(ChatMessage message, String targetUid, boolean notify) {
        try {
            message.setSubBiz(this.subBiz);
            if (TextUtils.isEmpty(targetUid)) {
                DatabaseManager.getInstance(this.subBiz).getMsgDao().insertOrReplace(message);
            } else {
                long startTime = Clock.now();
                DatabaseManager databaseManager = DatabaseManager.getInstance(this.subBiz);
                Objects.requireNonNull(databaseManager);
                String uid = AccountHelper.getUserId();
                if (StringUtils.isEqual(targetUid, uid)) {
                    databaseManager.getDaoSession(uid).getMsgDao().insertOrReplace(message);
                    ImStatsReporter.getInstance(this.subBiz).reportMessageDbStorage(1, Clock.now() - startTime);
                } else {
                    throw new MessageSDKException(1001, "target uid is not current user: " + targetUid);
                }
            }
            if (notify) {
                notifyChange(Collections.singletonList(message), 1);
            }
            return message.getId();
        } catch (Exception e) {
            Logger2.logException("KwaiMsgBiz#insertKwaiMessageDataObj", e);
            return -1;
        }
    }

    public final void notifyChange(List<ChatMessage> messages, int changeType) {
        LogTrace logTrace = new LogTrace("KwaiMsgBiz#notifyChange");
        // Map capacity is 1.5 times the message count to limit rehashing, e.g. 10 messages give
        // 15.
        int size = (int) (((double) messages.size()) * 1.5d);
        HashSet<Pair<Integer, String>> targets = new HashSet<>();
        HashMap<Pair<Integer, String>, Integer> unreadCounts = new HashMap<>(size);
        HashMap<Pair<Integer, String>, Integer> newUnreadCounts = new HashMap<>(size);
        for (ChatMessage chatMessage : messages) {
            Pair<Integer, String> pair = new Pair<>(Integer.valueOf(chatMessage.getTargetType()), chatMessage.getTarget());
            targets.add(pair);
            KwaiConversation conversation = KwaiConversationBiz.getInstance(this.subBiz).getConversation(chatMessage.getTarget(), chatMessage.getTargetType());
            boolean afterLastEvent = true;
            // A message counts as new only when its conversation exists and its seq is greater
            // than that conversation's last event time.
            if (conversation == null || chatMessage.getSeq() <= conversation.getLastEventTime()) {
                afterLastEvent = false;
            }
            // Change type 1 (insert) adds one per unread-impacting message. Types 2 and 3 (update)
            // add each message's impact value instead.
            if (chatMessage.needUpdateUnreadCount()) {
                if (changeType == 1) {
                    if (chatMessage.isImpactUnread()) {
                        incrementCount(unreadCounts, pair);
                        if (afterLastEvent) {
                            incrementCount(newUnreadCounts, pair);
                        }
                    }
                } else if (changeType == 2 || changeType == 3) {
                    if (chatMessage.isUnRead()) {
                        accumulateUnread(unreadCounts, chatMessage, pair);
                    }
                    if (afterLastEvent) {
                        accumulateUnread(newUnreadCounts, chatMessage, pair);
                    }
                }
            }
        }
        StatusPayload statusPayload = new StatusPayload(changeType);
        statusPayload.messages = messages;
        statusPayload.pairs = targets;
        statusPayload.counts = unreadCounts;
        statusPayload.otherCounts = newUnreadCounts;
        statusPayload.setText(this.subBiz);
        EventBus.getDefault().post(statusPayload);
        Logger2.debug(logTrace.mark("postKwaiMessageDatabaseChangedEvent") + " event: " + changeType + ", " + CollectionUtils.getCollectionSize(messages));
    }

    public final QueryBuilder<ChatMessage> applySeqFilter(QueryBuilder<ChatMessage> queryBuilder, long seq, boolean descending) {
        // Descending with a positive seq reads seq <= seq. Every other case, including descending
        // with seq <= 0, reads seq >= seq.
        return descending ? seq > 0 ? queryBuilder.where(KwaiMsgDao.Properties.Seq.le(Long.valueOf(seq))) : queryBuilder.where(KwaiMsgDao.Properties.Seq.ge(Long.valueOf(seq))) : queryBuilder.where(KwaiMsgDao.Properties.Seq.ge(Long.valueOf(seq)));
    }

    public ChatMessage getByClientSeq(String target, int targetType, long clientSeq) {
        List list = queryByTarget(target, targetType).where(KwaiMsgDao.Properties.ClientSeq.eq(Long.valueOf(clientSeq)), new WhereCondition[0]).orderDesc(KwaiMsgDao.Properties.ClientSeq).limit(1).list();
        if (list.size() > 0) {
            return (ChatMessage) list.get(0);
        }
        return null;
    }

    public ChatMessage getBySeq(String target, int targetType, long seq) {
        List list = queryByTarget(target, targetType).where(KwaiMsgDao.Properties.Seq.eq(Long.valueOf(seq)), new WhereCondition[0]).orderDesc(KwaiMsgDao.Properties.Seq).limit(1).list();
        if (CollectionUtils.isCollectionEmpty(list)) {
            return null;
        }
        return (ChatMessage) list.get(0);
    }

    public List<ChatMessage> queryRecentVisible(String target, int targetType, int limit) {
        QueryBuilder<ChatMessage> builder = queryByTarget(target, targetType);
        Property property = KwaiMsgDao.Properties.MsgType;
        // Skips message types 100..199 and messages hidden from the conversation list.
        QueryBuilder<ChatMessage> filtered = builder.where(builder.and(builder.or(property.lt(Integer.valueOf(100)), property.gt(Integer.valueOf(199))), KwaiMsgDao.Properties.InvisibleInConversationList.eq(Boolean.valueOf(false))), new WhereCondition[0]);
        Property[] sortProperties = MessageBiz.SORT_PROPERTIES;
        return filtered.orderDesc(sortProperties[0], sortProperties[1], sortProperties[2]).limit(limit).list();
    }

    public boolean updateMessageAndNotify(ChatMessage message, boolean notify) {
        try {
            message.setSubBiz(this.subBiz);
            DatabaseManager.getInstance(this.subBiz).getMsgDao().update(message);
            if (notify) {
                notifyChange(Collections.singletonList(message), 2);
            }
            return true;
        } catch (Exception e) {
            Logger2.logException("KwaiMsgBiz", e);
            return false;
        }
    }

    public void bulkInsertOrReplace(List<ChatMessage> messages, boolean notify) {
        try {
            Logger2.info("KwaiMsgBiz", "bulkInsertOrUpdateKwaiMsgList size: " + messages.size());
            long startTime = Clock.now();
            ConfigHolder configHolder = ConfigHolder.getInstance();
            ImConfig imConfig = configHolder.config;
            if (imConfig != null && imConfig.enableFlush) {
                fillLocalExtras(messages);
            }
            long insertStartTime = Clock.now();
            DatabaseManager.getInstance(this.subBiz).getMsgDao().insertOrReplaceInTx(messages);
            ImStatsReporter.getInstance(this.subBiz).reportMessageDbStorage(messages.size(), Clock.now() - insertStartTime);
            if (notify) {
                notifyChange(messages, 1);
            }
            Logger2.info("KwaiMsgBiz", "bulkInsertKwaiMessageDataObj cost: " + (Clock.now() - startTime));
        } catch (Exception e) {
            Logger2.error("KwaiMsgBiz", "bulkInsertKwaiMessageDataObj failed", e);
        }
    }

    public List<ChatMessage> queryBySeqAndClientSeq(long seq, long clientSeq, String target, int targetType, String sender) {
        try {
            return queryByTarget(target, targetType).where(KwaiMsgDao.Properties.Seq.eq(Long.valueOf(seq)), KwaiMsgDao.Properties.ClientSeq.eq(Long.valueOf(clientSeq)), KwaiMsgDao.Properties.Sender.eq(sender)).limit(1).build().list();
        } catch (Exception e) {
            Logger2.logException("KwaiMsgBiz", e);
            return Collections.emptyList();
        }
    }

    public boolean replaceWithPlaceHolder(String target, int targetType, long clientSeq, long placeHolderSeq, boolean notify) {
        // The newest match by display order is turned into a type 100 placeholder covering only
        // placeHolderSeq. Searchable content is rebuilt when an FTS row id is generated.
        List<ChatMessage> messages = queryByTarget(target, targetType).where(KwaiMsgDao.Properties.ClientSeq.eq(Long.valueOf(clientSeq)), new WhereCondition[0]).orderDesc(MessageBiz.SORT_PROPERTIES).limit(1).list();
        if (!messages.isEmpty()) {
            ChatMessage chatMessage = messages.get(0);
            chatMessage.setMsgType(100);
            chatMessage.setPlaceHolder(new SeqRange(placeHolderSeq, placeHolderSeq));
            try {
                if (chatMessage.generateFtsRowId()) {
                    chatMessage.setSearchableContent(KwaiMessageUtils.getSearchableContent(chatMessage));
                }
                DatabaseManager.getInstance(this.subBiz).getMsgDao().update(chatMessage);
                if (notify) {
                    notifyChange(messages, 2);
                }
                EventBus eventBus = EventBus.getDefault();
                BasePayload payload = new StringIntPayload(target, targetType);
                payload.setText(this.subBiz);
                eventBus.post(payload);
                return true;
            } catch (Exception e) {
                Logger2.logException("KwaiMsgBiz", e);
            }
        }
        return false;
    }

    public boolean updateOutboundSuccess(String target, int targetType, long clientSeq, long seq, long sentTime, int accountType, int priority, int categoryId, byte[] contentBytes) {
        // Only outbound status 2 rows are matched; on success they are marked status 1.
        List<ChatMessage> messages = queryByTarget(target, targetType).where(KwaiMsgDao.Properties.ClientSeq.eq(Long.valueOf(clientSeq)), KwaiMsgDao.Properties.OutboundStatus.eq(Integer.valueOf(2))).orderDesc(MessageBiz.SORT_PROPERTIES).limit(1).list();
        if (!messages.isEmpty()) {
            ChatMessage chatMessage = messages.get(0);
            chatMessage.setOutboundStatus(1);
            chatMessage.setSeq(seq);
            chatMessage.setSentTime(sentTime);
            chatMessage.setPriority(priority);
            chatMessage.setCategoryId(categoryId);
            // Empty or null content bytes keep the stored content, and account type 0 keeps the
            // stored account type.
            if (!(contentBytes == null || contentBytes.length == 0)) {
                chatMessage.setContentBytes(contentBytes);
            }
            if (accountType != 0) {
                chatMessage.setAccountType(accountType);
            }
            try {
                // The row is deleted and then inserted again, so the stored row is fully replaced
                // with the updated fields.
                DatabaseManager.getInstance(this.subBiz).getMsgDao().deleteInTx(messages);
                DatabaseManager.getInstance(this.subBiz).getMsgDao().insertOrReplace(chatMessage);
                notifyChange(Collections.singletonList(chatMessage), 2);
                return true;
            } catch (Exception e) {
                Logger2.logException("KwaiMsgBiz", e);
            }
        }
        return false;
    }

    // Returns the first page when it starts at the requested seq without gaps; otherwise widens the seq range.
    public List<ChatMessage> queryMessageRange(String target, int targetType, long seq, int limit, boolean descending, Property... orderProperties) {
        QueryBuilder<ChatMessage> queryByTarget = queryByTarget(target, targetType);
        Property msgTypeProperty = KwaiMsgDao.Properties.MsgType;
        // Message types 100..199 are left out of the first page.
        queryByTarget.where(queryByTarget.or(msgTypeProperty.lt(Integer.valueOf(100)), msgTypeProperty.gt(Integer.valueOf(199))), new WhereCondition[0]);
        applySeqFilter(queryByTarget, seq, descending);
        List<ChatMessage> list = (descending ? queryByTarget.orderDesc(orderProperties) : queryByTarget.orderAsc(orderProperties)).limit(limit).list();
        // When the filtered page is empty, retries without the type filter and without ordering.
        if (list.isEmpty()) {
            QueryBuilder<ChatMessage> fallbackBuilder = queryByTarget(target, targetType);
            applySeqFilter(fallbackBuilder, seq, descending);
            return fallbackBuilder.limit(limit).list();
        }
        // The page may start at seq itself or one step past it in the query direction.
        boolean startsAtSeq = descending ? seq == list.get(0).getSeq() || seq == list.get(0).getSeq() + 1 : seq == list.get(0).getSeq() || seq == list.get(0).getSeq() - 1;
        if (startsAtSeq && list.size() >= limit) {
            boolean continuous;
            if (list.size() == 0) {
                continuous = false;
            } else if (list.size() == 1) {
                continuous = true;
            } else {
                continuous = true;
                for (int index = 0; index < list.size() - 1; index++) {
                    // Neighbours count as continuous when their seqs differ by 0 or 1, or when a
                    // placeholder's lower seq is 0 or 1 above the next seq. Example: 10, 9
                    // (placeholder lower 8), 7 counts as continuous.
                    if (list.get(index).getSeq() - list.get(index + 1).getSeq() != 1 && list.get(index).getSeq() - list.get(index + 1).getSeq() != 0
                            && (list.get(index).getPlaceHolder() == null || list.get(index).getPlaceHolder().getLowerSeq() - list.get(index + 1).getSeq() != 1
                            && list.get(index).getPlaceHolder().getLowerSeq() - list.get(index + 1).getSeq() != 0)) {
                        continuous = false;
                        break;
                    }
                }
            }
            if (continuous) {
                return list;
            }
        }
        // Widens the query to the whole seq span between the requested seq and the end of the
        // first page.
        QueryBuilder<ChatMessage> rangeBuilder = queryByTarget(target, targetType);
        long maxSeq = Long.MAX_VALUE;
        if (seq > 0) {
            if (descending) {
                rangeBuilder.where(KwaiMsgDao.Properties.Seq.between(list.get(list.size() - 1).getSeq(), seq), new WhereCondition[0]);
            } else {
                rangeBuilder.where(KwaiMsgDao.Properties.Seq.between(seq, list.get(list.size() - 1).getSeq()), new WhereCondition[0]);
            }
        } else if (descending) {
            rangeBuilder.where(KwaiMsgDao.Properties.Seq.between(list.get(list.size() - 1).getSeq(), Long.MAX_VALUE), new WhereCondition[0]);
        } else {
            rangeBuilder.where(KwaiMsgDao.Properties.Seq.between(list.get(0).getSeq(), list.get(list.size() - 1).getSeq()), new WhereCondition[0]);
        }
        // If the span holds at least limit rows, every row in it is returned with no limit.
        if ((descending ? rangeBuilder.orderDesc(SEQ_PROPERTIES) : rangeBuilder.orderAsc(SEQ_PROPERTIES)).count() >= ((long) limit)) {
            return rangeBuilder.list();
        }
        // Last resort: a plain seq bound capped at limit rows.
        QueryBuilder<ChatMessage> seqBuilder = queryByTarget(target, targetType);
        seqBuilder.where(descending ? KwaiMsgDao.Properties.Seq.le(Long.valueOf(seq > 0 ? seq : maxSeq))
                : KwaiMsgDao.Properties.Seq.ge(Long.valueOf(seq > 0 ? seq : list.get(0).getSeq())), new WhereCondition[0]);
        return (descending ? seqBuilder.orderDesc(SEQ_PROPERTIES) : seqBuilder.orderAsc(SEQ_PROPERTIES)).limit(limit).list();
    }

    public List<ChatMessage> queryByMsgTypes(String target, int targetType, long seq, List<Integer> msgTypes, int limit, Property[] orderProperties, boolean descending) {
        QueryBuilder<ChatMessage> where = queryByTarget(target, targetType).where(KwaiMsgDao.Properties.MsgType.in(msgTypes), new WhereCondition[0]);
        // A negative seq applies no seq bound.
        if (seq >= 0) {
            where.where(descending ? KwaiMsgDao.Properties.Seq.le(Long.valueOf(seq)) : KwaiMsgDao.Properties.Seq.ge(Long.valueOf(seq)), new WhereCondition[0]);
        }
        if (descending) {
            where.orderDesc(orderProperties);
        } else {
            where.orderAsc(orderProperties);
        }
        return where.limit(limit).list();
    }
}
