/*
 * Addresses receipt-related key-value rows per business id. buildKey turns a BizTarget into a key
 * string, and deleteKeyValue removes the row of type 3003 stored under that key.
 */
package app.message.biz;

import io.reactivex.Observable;

import app.im.model.BizTarget;

import com.kwai.chat.sdk.signal.BizDispatcher;

import util.StringUtils;

import logging.Logger2;

import java.util.Collection;

public class ReceiptKeyValueBiz {

    public final String bizId;

    public static final BizDispatcher<ReceiptKeyValueBiz> sInstances = new BizDispatcher<ReceiptKeyValueBiz>() {
        @Override
        public ReceiptKeyValueBiz create(String key) {
            return new ReceiptKeyValueBiz(key);
        }
    };

    public ReceiptKeyValueBiz(String bizId) {
        this.bizId = bizId;
    }

    public static ReceiptKeyValueBiz getInstance(String bizId) {
        return sInstances.get(bizId);
    }

    public void deleteKeyValue(String target, int targetType) {
        try {
            KeyValueTypeBiz.deleteKeyValue(3003, buildKey(new BizTarget(this.bizId, target, targetType)));
        } catch (Throwable tr) {
            // Failures are only logged, so a failed delete is silent to the caller.
            Logger2.error(tr);
        }
    }

    public static String buildKey(BizTarget bizTarget) {
        // Null parts become empty strings, parts rejected by BizDispatcher.notMainBiz are dropped,
        // and the rest are joined with underscores; e.g. sub-business x, target 42, type 0 gives
        // x_42_0 when every part passes.
        return StringUtils.join((Collection) Observable.fromArray(new String[]{
                StringUtils.nullToEmpty(bizTarget.getSubBiz()),
                StringUtils.nullToEmpty(bizTarget.getTarget()),
                String.valueOf(bizTarget.getTargetType())
        }).filter(BizDispatcher::notMainBiz).toList().blockingGet(), "_");
    }
}
