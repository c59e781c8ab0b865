/*
 * Counts recent payment failures and cancellations and writes one aggregated log entry once enough
 * have piled up. Items enter through addMonitorItem: code 2 goes to failureItems and code 3 to
 * cancelItems, grouped under a provider-channelType-paymentMethod key. Each add stores the item,
 * prunes that map's entries older than the configured interval, then runs the matching report,
 * which logs and clears the map once the total count reaches its threshold. removeCacheItems drops
 * one key's failure history and empties the whole cancel cache. All behavior depends on the
 * SingleMonitorConfig from PayManager, and nothing happens when it is null or its reportSwitch is
 * off.
 */
package pay.monitor;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.api.PayManager;
import com.velbeno.gateway.pay.api.SingleMonitorConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import paykit.Logger2;

import paylog.PayLogger;

import com.google.gson.JsonObject;

public class SingleMonitor {
    /**
     * Key from buildKey to the code-2 items seen since the last report, each list kept in
     * insertion order.
     */
    public final HashMap<String, List<MonitorItem>> failureItems = new HashMap<>();
    /**
     * Same layout as failureItems but for code-3 items, filled only while enableCancelReport is
     * on.
     */
    public final HashMap<String, List<MonitorItem>> cancelItems = new HashMap<>();

    public static SingleMonitor getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final SingleMonitor INSTANCE = new SingleMonitor();
    }

    /**
     * Every exception, including the one raised when a null item's provider is read, is caught and
     * logged, so a monitoring fault never reaches the caller.
     */
    public void addMonitorItem(MonitorItem item) {
        boolean isCancelItem;
        if (PatchProxy.applyVoidOneRefs(item, this, SingleMonitor.class, "1")) {
            return;
        }
        try {
            SingleMonitorConfig config = PayManager.getInstance().getSingleMonitorConfig();
            if (config == null || !config.reportSwitch) {
                Logger2.d("SingleMonitor addMonitorItem: reportSwitch off");
                return;
            }
            if (TextUtils.isEmpty(item.provider)) {
                Logger2.d("SingleMonitor addMonitorItem: item null or provider empty. " + item);
                return;
            }
            if (item.code == 3 || item.code == 2) {
                String key = itemKey(item);
                if (item.code != 3) {
                    isCancelItem = false;
                } else {
                    isCancelItem = true;
                }
                // Failure items are stored whenever reporting is on, while cancel items also need
                // enableCancelReport.
                if (!isCancelItem || config.enableCancelReport) {
                    Map<String, List<MonitorItem>> map = isCancelItem ? this.cancelItems : this.failureItems;
                    List<MonitorItem> list = map.get(key);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(item);
                    // Putting the list back is needed only for a newly created list; for an
                    // existing one it replaces the entry with the same object.
                    map.put(key, list);
                    Logger2.d("SingleMonitor addMonitorItem: " + item);
                    // Pruning runs after the add so the new item, stamped just now, survives and
                    // the threshold check below counts only items still inside the interval.
                    removeExpiredItems(isCancelItem);
                    if (isCancelItem) {
                        reportCancels();
                    } else {
                        reportFailures();
                    }
                } else {
                    Logger2.d("SingleMonitor addMonitorItem: enableCancelReport off");
                }
            } else {
                Logger2.error("SingleMonitor addMonitorItem: item code invalid. " + item);
            }
        } catch (Exception e) {
            Logger2.error("SingleMonitoraddMonitorItem error. message=" + e.getMessage());
        }
    }

    /**
     * The key is built the same way as in itemKey, so passing the same three values removes
     * exactly the failure list those items were grouped under; an empty provider does nothing.
     */
    public void removeCacheItems(String provider, String channelType, String paymentMethod) {
        if (PatchProxy.applyVoidThreeRefs(provider, channelType, paymentMethod, this, SingleMonitor.class, "4")) {
            return;
        }
        try {
            SingleMonitorConfig config = PayManager.getInstance().getSingleMonitorConfig();
            if (config == null || !config.reportSwitch) {
                Logger2.d("SingleMonitor removeCacheItems: reportSwitch off");
            } else if (!TextUtils.isEmpty(provider)) {
                String key = buildKey(provider, channelType, paymentMethod);
                Logger2.d("SingleMonitor removeCacheItems: key " + key);
                Iterator<Map.Entry<String, List<MonitorItem>>> iterator = this.failureItems.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<MonitorItem>> entry = iterator.next();
                    if (TextUtils.equals(entry.getKey(), key)) {
                        iterator.remove();
                        Logger2.d("SingleMonitor removeCacheItems: " + entry.getValue());
                    }
                }
                // Unlike the failure map, the cancel cache is emptied in full regardless of the
                // key.
                this.cancelItems.clear();
            }
        } catch (Exception e) {
            Logger2.error("SingleMonitorremoveCacheItems error. message=" + e.getMessage());
        }
    }

    /**
     * An item expires only when its age is strictly greater than the interval: with an interval of
     * 60000, an item 60001 ms old is removed and one 60000 ms old is kept. Emptied lists stay in
     * the map with size 0.
     */
    public final void removeExpiredItems(boolean isCancelItem) {
        if (PatchProxy.isSupport(SingleMonitor.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(isCancelItem), this, SingleMonitor.class, "5")) {
            return;
        }
        SingleMonitorConfig config = PayManager.getInstance().getSingleMonitorConfig();
        if (config == null) {
            return;
        }
        Map<String, List<MonitorItem>> map = isCancelItem ? this.cancelItems : this.failureItems;
        long interval = isCancelItem ? config.cancelInterval : config.failureInterval;
        long current = System.currentTimeMillis();
        for (Map.Entry<String, List<MonitorItem>> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                Iterator<MonitorItem> iterator = entry.getValue().listIterator();
                while (iterator.hasNext()) {
                    MonitorItem item = iterator.next();
                    if (current - item.timestamp > interval) {
                        iterator.remove();
                        Logger2.d("SingleMonitor removeExpiredItem: remove item " + item);
                    }
                }
            }
        }
    }

    /**
     * Sums list sizes over all keys of the chosen map, skipping null lists, so an empty map
     * returns 0.
     */
    public final int getTotalItemSize(boolean isCancelItem) {
        if (PatchProxy.isSupport(SingleMonitor.class)) {
            Object proxyResult = PatchProxy.applyOneRefs(Boolean.valueOf(isCancelItem), this, SingleMonitor.class, "6");
            if (proxyResult != PatchProxyResult.class) {
                return ((Number) proxyResult).intValue();
            }
        }
        int totalSize = 0;
        Map<String, List<MonitorItem>> map = isCancelItem ? this.cancelItems : this.failureItems;
        for (Map.Entry<String, List<MonitorItem>> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                totalSize += entry.getValue().size();
            }
        }
        Logger2.d("SingleMonitor getTotalItemSize=" + totalSize);
        return totalSize;
    }

    /**
     * String concatenation turns a null part into "null", so ("P", "C", null) yields "P-C-null".
     */
    public final String buildKey(String provider, String channelType, String paymentMethod) {
        Object proxyResult = PatchProxy.applyThreeRefs(provider, channelType, paymentMethod, this, SingleMonitor.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return provider + "-" + channelType + "-" + paymentMethod;
    }

    public final String itemKey(MonitorItem item) {
        Object proxyResult = PatchProxy.applyOneRefs(item, this, SingleMonitor.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return buildKey(item.provider, item.channelType, item.paymentMethod);
    }

    /**
     * With threshold 3 and failure lists A=3, B=1, C=1, the total 5 passes the gate, A is logged
     * by itself, and B and C pool to 2, which is below 3 and so not logged; the map is cleared in
     * both cases.
     */
    public final void reportFailures() {
        if (PatchProxy.applyVoid(null, this, SingleMonitor.class, "7")) {
            return;
        }
        SingleMonitorConfig config = PayManager.getInstance().getSingleMonitorConfig();
        if (config == null) {
            return;
        }
        int threshold = config.failureThreshold;
        if (getTotalItemSize(false) < threshold) {
            return;
        }
        List<MonitorItem> allItems = new ArrayList<>();
        for (Map.Entry<String, List<MonitorItem>> entry : this.failureItems.entrySet()) {
            if (entry.getValue() != null) {
                // A key that alone reaches the threshold gets its own log entry, and its items are
                // left out of the pooled list so they are not reported twice.
                if (entry.getValue().size() >= threshold) {
                    PayLogger.logWithMap("SingleMonitor", "Multiple payment failures have occurred " + entry.getValue().size() + " times，" + entry.getKey(), buildFailureMap(entry.getValue()));
                } else {
                    allItems.addAll(entry.getValue());
                }
            }
        }
        if (allItems.size() >= threshold) {
            PayLogger.logWithMap("SingleMonitor", "Multiple payment failures have occurred " + allItems.size() + " times", buildFailureMap(allItems));
        }
        // Clearing happens only after the total reached the threshold, so counting starts again
        // from zero after each report.
        this.failureItems.clear();
    }

    /**
     * Follows the same gate, per-key split, pooling and clearing as reportFailures, using
     * cancelThreshold and cancelItems.
     */
    public final void reportCancels() {
        if (PatchProxy.applyVoid(null, this, SingleMonitor.class, "8")) {
            return;
        }
        SingleMonitorConfig config = PayManager.getInstance().getSingleMonitorConfig();
        if (config == null) {
            return;
        }
        int threshold = config.cancelThreshold;
        if (getTotalItemSize(true) < threshold) {
            return;
        }
        List<MonitorItem> allItems = new ArrayList<>();
        for (Map.Entry<String, List<MonitorItem>> entry : this.cancelItems.entrySet()) {
            if (entry.getValue() != null) {
                if (entry.getValue().size() >= threshold) {
                    PayLogger.logWithMap("SingleMonitor", "Multiple payment canceled have occurred " + entry.getValue().size() + " times，" + entry.getKey(), buildCancelMap(entry.getValue()));
                } else {
                    allItems.addAll(entry.getValue());
                }
            }
        }
        if (allItems.size() >= threshold) {
            PayLogger.logWithMap("SingleMonitor", "Multiple payment canceled have occurred " + allItems.size() + " times", buildCancelMap(allItems));
        }
        this.cancelItems.clear();
    }

    @SuppressWarnings("unchecked")
    public final Map<String, Object> buildFailureMap(List<MonitorItem> items) {
        Object proxyResult = PatchProxy.applyOneRefs(items, this, SingleMonitor.class, "9");
        if (proxyResult != PatchProxyResult.class) {
            return (Map<String, Object>) proxyResult;
        }
        Map<String, Object> failureMap = new HashMap<>();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("code", items.get(i).code);
            jsonObject.addProperty("timestamp", items.get(i).timestamp);
            jsonObject.addProperty("outOrderNo", items.get(i).outOrderNo);
            jsonObject.addProperty("cashierType", items.get(i).cashierType);
            jsonObject.addProperty("paymentKey", itemKey(items.get(i)));
            jsonObject.addProperty("errorMsg", items.get(i).errorMsg);
            failureMap.put("item" + i, jsonObject);
        }
        return failureMap;
    }

    @SuppressWarnings("unchecked")
    public final Map<String, Object> buildCancelMap(List<MonitorItem> items) {
        Object proxyResult = PatchProxy.applyOneRefs(items, this, SingleMonitor.class, "10");
        if (proxyResult != PatchProxyResult.class) {
            return (Map<String, Object>) proxyResult;
        }
        Map<String, Object> cancelMap = new HashMap<>();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("outOrderNo", items.get(i).outOrderNo);
            jsonObject.addProperty("paymentKey", itemKey(items.get(i)));
            cancelMap.put("item" + i, jsonObject);
        }
        return cancelMap;
    }
}
