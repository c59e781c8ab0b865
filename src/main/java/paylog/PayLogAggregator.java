/*
 * Singleton buffer for pay log records. While a window opened by startAggregate is active and the
 * pay config allows aggregation, logRecord stores records, and they are later emitted together as
 * one JSON array; otherwise each record is emitted at once. Every emission goes through
 * logAggregated, which wraps the payload in a fixed envelope and uses two config flags to choose
 * the remote key log, Logger2, both or neither. The list and the flag are plain fields shared by
 * every user of the singleton.
 */
package paylog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.api.PayManager;

import java.util.ArrayList;
import java.util.List;

import paycore.Logger2;
import paycore.RuntimeConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PayLogAggregator {

    /**
     * Records buffered in arrival order; only clearEntries empties it.
     */
    public final List<PayLogRecord> entries = new ArrayList<>();

    /**
     * True between startAggregate and stopAggregate.
     */
    public boolean aggregating;

    public static final class Holder {
        public static final PayLogAggregator INSTANCE = new PayLogAggregator();
    }

    /**
     * True only when PayManager has a pay config and that config enables aggregate logging.
     */
    public final boolean isAggregateEnabled() {
        Object result = PatchProxy.apply(null, this, PayLogAggregator.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return PayManager.getInstance().getKwaiPayConfig() != null
                && PayManager.getInstance().getKwaiPayConfig().enableAggregateLog();
    }

    /**
     * Sends to the remote key log when the key logger is on, and to Logger2 when aggregation is
     * on. Exceptions inside the body are swallowed.
     */
    public final void logAggregated(String tag, String msg, JsonElement params) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, params, this, PayLogAggregator.class, "6")) {
            return;
        }
        try {
            JsonObject object = new JsonObject();
            object.addProperty("business", "KSPaySdk");
            object.addProperty("biz", "pay");
            object.addProperty("keyLogId", "KSPAY_KEY_LOG");
            object.addProperty("msg", msg);
            object.addProperty("tag", tag);
            object.add("params", params);
            if (PayManager.getInstance().isEnableKeyLogger()) {
                PayLogger.logRemote("CLIENT_KEY_BIZSCENERIO", object.toString());
            }
            if (isAggregateEnabled()) {
                Logger2.log(object.toString());
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Emits all buffered records as one array but does not clear them, so callers follow it with
     * clearEntries. If any record fails to serialize, nothing is emitted.
     */
    public final void flushEntries() {
        if (PatchProxy.applyVoid(null, this, PayLogAggregator.class, "5")) {
            return;
        }

        try {
            JsonArray arr = new JsonArray();
            for (int i = 0; i < entries.size(); i++) {
                arr.add(RuntimeConfig.serializer.toJsonTree(entries.get(i)));
            }
            if (arr.size() > 0) {
                logAggregated("KwaiPaySdk", "pay aggregate log", arr);
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * A record is dropped when the key logger is off, emitted alone outside a window, and buffered
     * inside one while aggregation is on. If aggregation was switched off mid-window, the backlog
     * is flushed first so older records come before this one.
     */
    public void logRecord(PayLogRecord record) {
        if (PatchProxy.applyVoidOneRefs(record, this, PayLogAggregator.class, "3")) {
            return;
        }

        if (!PayManager.getInstance().isEnableKeyLogger()) {
            return;
        }

        if (!aggregating) {
            logAggregated(record.tag, record.msg, record.paramJson);
        } else if (isAggregateEnabled()) {
            entries.add(record);
        } else {
            if (!entries.isEmpty()) {
                flushEntries();
                clearEntries();
            }
            logAggregated(record.tag, record.msg, record.paramJson);

        }
    }

    /**
     * Windows do not nest. For example, start, record A, start, record B emits A at the second
     * start and keeps B buffered.
     */
    public void startAggregate() {
        if (PatchProxy.applyVoid(null, this, PayLogAggregator.class, "2")) {
            return;
        }
        if (aggregating) {
            stopAggregate(true);
        }
        aggregating = true;
    }

    public static PayLogAggregator getInstance() {
        Object result = PatchProxy.apply(null, null, PayLogAggregator.class, "1");
        if (result != PatchProxyResult.class) {
            return (PayLogAggregator) result;
        }
        return Holder.INSTANCE;
    }

    /**
     * With needFlush false the buffer is discarded, because clearEntries runs either way.
     */
    public void stopAggregate(boolean needFlush) {
        if(PatchProxy.isSupport(PayLogAggregator.class) && PatchProxy.applyVoidOneRefs(needFlush, this, PayLogAggregator.class, "4")) {
            return;
        }
        aggregating = false;
        if (needFlush && !entries.isEmpty()) {
            flushEntries();
        }
        clearEntries();
    }

    public final void clearEntries() {
        if (PatchProxy.applyVoid(null, this, PayLogAggregator.class, "7")) {
            return;
        }
        entries.clear();
    }
}
