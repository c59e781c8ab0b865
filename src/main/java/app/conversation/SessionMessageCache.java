/*
 * Caches message receipt statuses per account in front of ReceiptBiz storage. Reads go through
 * findMessage, which tries an LRU of 300 entries and then the database. saveSessions turns server
 * metas into receipts, saves them and caches them. updateSession caches one receipt and marks
 * matching type-2 reminders on the stored message as read by the listed targets. It then either
 * writes the receipt straight to the receipt DAO or saves it through ReceiptBiz, and reports
 * success either way.
 */
package app.conversation;

import android.text.TextUtils;
import android.util.LruCache;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;

import app.im.account.AccountHelper;
import androidx.annotation.NonNull;
import app.db.DatabaseManager;
import io.reactivex.functions.Function;
import app.message.biz.MessageBiz;
import app.message.biz.ReceiptBiz;
import app.model.ReceiptStatus;
import im.message.RemindBody;
import proto3.MessagePb;
import proto3.ProtoMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionMessageCache {
    public static final BizDispatcher<SessionMessageCache> instances = new BizDispatcher<SessionMessageCache>() {
        @Override
        public SessionMessageCache create(String accountId) {
            return new SessionMessageCache(accountId);
        }
    };

    public final String accountId;

    /**
     * Keys come from buildKey; once 300 entries are held, the least recently used one is evicted
     * and later lookups fall back to ReceiptBiz.
     */
    public final LruCache<String, ReceiptStatus> cache = new LruCache<>(300);//hold 300 metas cache

    public SessionMessageCache(String accountId) {
        this.accountId = accountId;
    }

    public static SessionMessageCache getInstance(String accountId) {
        return instances.get(accountId);
    }

    // builds a receipt status from the server meta
    public static ReceiptStatus fromMeta(MessagePb.Meta meta) {
        ReceiptStatus payload = new ReceiptStatus();
        payload.setSeqId(meta.seq);
        payload.setReadCount(meta.readCount);
        // The meta's status field becomes the unread count.
        payload.setUnreadCount(meta.status);
        payload.setUpdateTime(meta.updatedTime);
        return payload;
    }

    public static boolean isOwnMessage(ChatMessage message) {
        // True when the sender differs from the current user id.
        return !TextUtils.equals(message.getSender(), AccountHelper.getCurrentUserId());
    }

    public boolean isRecent(long updatedTime) {
        // True when updatedTime is less than 1000 ms before now: 500 ms ago is recent, and 1500 ms
        // ago is not. Future times also count as recent.
        return ((System.currentTimeMillis() - updatedTime) < 1000);
    }

    /**
     * For example, type 4, target "g1" and seq 17 give "4_g1_17".
     */
    public static String buildKey(int targetType, String target, long seq) {
        // Parts are joined with a separator so that different type, target and seq values never
        // give the same key.
        return String.valueOf(targetType) + "_" + target + "_" + String.valueOf(seq);
    }

    public ReceiptStatus findMessage(String target, int targetType, long seq) {
        //first find in cache
        ReceiptStatus message = cache.get(buildKey(targetType, target, seq));
        if (message != null) {
            return message;
        } else {
            return ReceiptBiz.getInstance(accountId).queryReceipt(target, targetType, seq);
        }
    }

    @NonNull
    public final List<ReceiptStatus> saveSessions(List<MessagePb.Meta> metaList, String target, int targetType) {
        ArrayList<ReceiptStatus> receiptPayloadsStates = new ArrayList<>();
        for (MessagePb.Meta meta : metaList) {
            ReceiptStatus payload = fromMeta(meta);
            payload.setTargetType(targetType);
            payload.setTargetId(target);
            receiptPayloadsStates.add(ReceiptBiz.getInstance(accountId).saveReceipt(payload, false));
            cache.put(buildKey(targetType, target, meta.seq), payload);
        }
        return receiptPayloadsStates;
    }

    /**
     * The receipt is cached before anything else, so later findMessage calls see it whatever the
     * rest of the method does.
     */
    public boolean updateSession(ReceiptStatus receiptPayload, List<String> targetKeyList, boolean handleMsgList) {
        cache.put(buildKey(receiptPayload.getTargetType(), receiptPayload.getTargetId(), receiptPayload.getSeqId()),
                receiptPayload);
        ChatMessage message = MessageBiz.getInstance(accountId).getBySeq(receiptPayload.getTargetId(),
                receiptPayload.getTargetType(), receiptPayload.getSeqId());

        long seq = receiptPayload.getSeqId();
        boolean updateSuccess = false;
        if (message != null && message.getReminders() != null && !CollectionUtils.isCollectionEmpty(message.getReminders().remindBodies)) {
            boolean reminderUpdated = false;
            for (RemindBody body : message.getReminders().remindBodies) {
                // Only reminders of type 2 for this seq are touched, and only when targetKeyList
                // is non-empty and contains the reminder's targetId.
                if (body != null && 2 == body.type
                        && seq == message.getSeq()
                        && !CollectionUtils.isCollectionEmpty(targetKeyList)) {
                    if (targetKeyList.contains(body.targetId)) {
                        body.targetRead = true;
                        reminderUpdated = true;
                    }
                }
            }
            // The message is written and notified once, after all reminders have been checked.
            if (reminderUpdated) {
                MessageBiz.getInstance(accountId).updateMessageAndNotify(message, true);
            }
        }
        // With handleMsgList, the receipt goes straight to the DAO, and event 2 is posted only
        // when insertOrReplace returns a positive row id.
        if (handleMsgList) {
            //write to database and notify when a row was written
            ReceiptBiz receiptBiz = ReceiptBiz.getInstance(accountId);
            if (DatabaseManager.getInstance(receiptBiz.bizId).getReceiptDao().insertOrReplace(receiptPayload) > 0L) {
                updateSuccess = true;
            }
            if (updateSuccess) {
                receiptBiz.postReceiptEvent(Collections.singletonList(receiptPayload), 2);
            }
            return updateSuccess;
        }
        // Otherwise it counts as updated when saveReceipt returns an object other than the one
        // passed in.
        return ReceiptBiz.getInstance(accountId).saveReceipt(receiptPayload, true) != receiptPayload;
    }

    /**
     * Turns a key into the same target string that handleChatSession builds for single-chat
     * sessions: the key's timestamp as a decimal string.
     */
    public static final Function<ProtoMessages.Int32Int64Message, String> targetKeyMapper = new Function<ProtoMessages.Int32Int64Message, String>() {
        @Override
        public String apply(ProtoMessages.Int32Int64Message key) throws Exception {
            return String.valueOf(key.timestamp);
        }
    };
}
