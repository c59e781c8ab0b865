/*
 * Stores message receipt statuses per business id and announces changes on the default EventBus.
 * saveReceipt reads the stored row for the same target, target type and sequence id, and keeps it
 * when it is not older. Otherwise it writes the new row and, when asked, posts two events: a
 * ModelListPayload tagged with the bizId, and a KeyedListStore carrying the change type. Instances
 * are looked up per bizId through the BizDispatcher.
 */
package app.message.biz;

import app.model.ReceiptStatus;
import app.payload3.BasePayload;
import app.payload3.KeyedListStore;
import app.payload3.ModelListPayload;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.entity.KwaiReceiptDao;
import com.kwai.imsdk.internal.util.CollectionUtils;

import app.db.DatabaseManager;

import java.util.Collections;
import java.util.List;

public class ReceiptBiz {

    public final String bizId;
    /**
     * getInstance asks this dispatcher for the instance of a bizId, and create builds a new one
     * for a given key.
     */
    public static final BizDispatcher<ReceiptBiz> sInstances = new BizDispatcher<ReceiptBiz>() {
        @Override
        public ReceiptBiz create(String key) {
            return new ReceiptBiz(key);
        }
    };

    public ReceiptBiz(String bizId) {
        this.bizId = bizId;
    }

    public static ReceiptBiz getInstance(String bizId) {
        return sInstances.get(bizId);
    }

    public final void postReceiptEvent(List<ReceiptStatus> receiptList, int type) {
        // The store is named by the fixed string kwai_receipt plus this bizId's database name, and
        // setTag attaches the bizId before it is posted.
        KeyedListStore keyedListStore = new KeyedListStore<>("kwai_receipt", DatabaseManager.getInstance(bizId).getDatabaseName());
        keyedListStore.putListS(type, receiptList);
        keyedListStore.setTag(bizId);
        org.greenrobot.eventbus.EventBus.getDefault().post(keyedListStore);
    }

    /**
     * Returns whichever receipt ends up current, the stored one or the argument, and touches the
     * database only when the argument wins.
     */
    public ReceiptStatus saveReceipt(ReceiptStatus receiptStatus, boolean post) {
        // Example: stored update time 100 and incoming 100 returns the stored row with no write or
        // event; incoming 101 replaces it and, with post true, sends change type 2.
        ReceiptStatus old = queryReceipt(receiptStatus.getTargetId(), receiptStatus.getTargetType(), receiptStatus.getSeqId());
        // A stored receipt that is at least as recent wins
        if (old != null && old.getUpdateTime() >= receiptStatus.getUpdateTime()) {
            return old;
        }
        DatabaseManager.getInstance(bizId).getReceiptDao().insertOrReplace(receiptStatus);
        if (post) {
            BasePayload payload = new ModelListPayload(Collections.singletonList(receiptStatus));
            payload.setText(bizId);
            org.greenrobot.eventbus.EventBus.getDefault().post(payload);
            // 1: added, 2: updated
            postReceiptEvent(Collections.singletonList(receiptStatus), old == null ? 1 : 2);
        }
        return receiptStatus;
    }

    public ReceiptStatus queryReceipt(String targetId, int targetType, long seqId) {
        List<ReceiptStatus> result = DatabaseManager.getInstance(bizId).getReceiptDao().queryBuilder()
                .where(KwaiReceiptDao.Properties.TargetId.eq(targetId), KwaiReceiptDao.Properties.TargetType.eq(targetType))
                .where(KwaiReceiptDao.Properties.SeqId.eq(seqId))
                .list();
        // When several rows match, the first in query order is returned; an empty result gives
        // null.
        if (!CollectionUtils.isCollectionEmpty(result)) {
            return result.get(0);
        }
        return null;
    }

}
