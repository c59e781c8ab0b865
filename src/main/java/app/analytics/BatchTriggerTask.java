/*
 * Stores one metric item and a list of metric items through the logger's session info module, then
 * restarts the batch timer and reports whether enough entries are stored. With sampling off, each
 * part is stored whenever it is present. With sampling on, each part is stored only if
 * logger.sampleSwitch.isNativeBatch accepts its key. The call returns "count" when the module's
 * isCountEnough check passes and null otherwise.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.Callable;

public final class BatchTriggerTask<V> implements Callable {
    public final MetricEntry batchItem;
    public final boolean sampled;
    public final String triggerType;
    public final WebViewSessionLogger logger;
    public final List eventItems;

    public BatchTriggerTask(WebViewSessionLogger webViewSessionLogger, MetricEntry hybridBatchDataItem, boolean sampled, String trigger, List eventList) {
        this.logger = webViewSessionLogger;
        this.batchItem = hybridBatchDataItem;
        this.sampled = sampled;
        this.triggerType = trigger;
        this.eventItems = eventList;
    }

    @Override
    public Object call() {
        String result = null;
        // If PatchProxy returns a value other than the PatchProxyResult.class marker, that value
        // becomes the result and none of the steps below run.
        Object patchResult = PatchProxy.apply(null, this, BatchTriggerTask.class, "1");
        if (patchResult != PatchProxyResult.class) {
            result = (String) patchResult;
        } else {
            // When sampling is on, only native-batch keys are cached
            boolean isCanSampled = true;
            // Example: with sampled true and isNativeBatch(key) false, the condition fails and
            // isCanSampled stays true, so the item is skipped; with sampled false, any non-null
            // item is stored.
            if (batchItem != null && (!sampled || logger.sampleSwitch.isNativeBatch(batchItem.getKey()))) {
                isCanSampled = false;
            }
            if(isCanSampled==false && batchItem != null){
                logger.getSessionInfoModule().insertBatchData(batchItem, triggerType);
            }

            // The key of the first item decides for the whole list
            boolean insertEvents = false;
            if(eventItems!=null&&!eventItems.isEmpty()){
                insertEvents = true;
                if(sampled){
                    MetricEntry hybridBatchDataItem=(MetricEntry)CollectionsKt.firstOrNull(eventItems);
                    insertEvents=logger.sampleSwitch.isNativeBatch(hybridBatchDataItem!=null? hybridBatchDataItem.getKey():null);
                }
            }

            if(insertEvents){
                logger.getSessionInfoModule().insertBatchData(eventItems, triggerType);
            }

            // The timer restarts on every call, even when nothing was stored.
            logger.startBatchTimer();
            if (logger.getSessionInfoModule().isCountEnough()) {
                result = "count";
            }
        }
        return result;
    }
}
