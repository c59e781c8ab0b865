/*
 * Builds and sends one hybrid custom batch event for each BatchMessage. It reads the session's
 * trigger type and the entries drainBatchData returns. It fills the session's own batch event
 * object with the page and referrer from the load event, the entries as JSON, and the trigger
 * details. It then hands that object to HybridEventReporter.
 */
package app.analytics.batch;

import app.analytics.HybridEventReporter;
import app.analytics.MetricEntry;
import app.analytics.WebViewSessionLogger;

import com.kuaishou.protobuf.log.event.custom.nano.HybridStatEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonUtils;
import logging.Logger2;

/**
 * Reports the entries a web-view session has gathered as one hybrid custom batch event, with the
 * session's page and what triggered the batch; nothing is sent when no entry waits.
 */
public final class BatchReporter {
    public static final BatchReporter INSTANCE = new BatchReporter();

    private BatchReporter() {
    }

    public void report(BatchMessage message) {
        // A message with no session is dropped silently.
        WebViewSessionLogger logger = message.getSession();
        if (logger == null) {
            return;
        }
        String triggerType = logger.getSessionInfoModule().getTriggerType();
        List<MetricEntry> entries = logger.getSessionInfoModule().drainBatchData();
        if (entries.isEmpty()) {
            Logger2.log("BatchReporter", "--- report, nothing to send, sessionId:" + logger.getSessionId());
            return;
        }
        // The event object comes from the session and is overwritten field by field on each
        // report, not created fresh.
        HybridStatEvent.HybridCustomBatchEvent event = logger.getBatchStatEvent();
        event.urlPackage = logger.getLoadStatEvent().urlPackage;
        event.referUrlPackage = logger.getLoadStatEvent().referUrlPackage;
        // A null trigger type is reported as "NATIVE".
        event.eventTriggerSource = triggerType != null ? triggerType : "NATIVE";
        event.data = JsonUtils.toJson(entries);
        // LinkedHashMap keeps insertion order, so the JSON always lists trigger_from before
        // trigger_event.
        Map<String, String> trigger = new LinkedHashMap<>();
        trigger.put("trigger_from", message.triggerFrom);
        trigger.put("trigger_event", message.triggerName);
        event.clientExtraAttr = JsonUtils.toJson(trigger);
        HybridEventReporter.Companion.reportHybridEvent(event, "YodaSDK", "hybrid_custom_batch_event");
    }
}
