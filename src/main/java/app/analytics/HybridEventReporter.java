/*
 * Serializes a protobuf nano message to bytes and dispatches it as a metric payload through the
 * MetricDispatcher from Azeroth.get(). The static logCustomStatEvent forwards to the shared
 * Companion instance. Companion.reportHybridEvent logs the event, serializes it, and then builds a
 * ContentViewProvider that carries a metric point with the sdkName, the bytes and the log type.
 */
package app.analytics;

import android.util.Log;

import azeroth.Azeroth;
import logging.Logger2;
import app.metric.ContentViewProvider;
import app.metric.MetricDispatcher;
import metrics.MetricPoint;

import com.google.protobuf.nano.MessageNano;
import com.kwai.robust.PatchProxy;

public class HybridEventReporter {
    public static final Companion Companion = new Companion();

    /** Sends a custom stat event the same way as {@link Companion#reportHybridEvent}. */
    public static void logCustomStatEvent(MessageNano event, String sdkName, String logType) {
        Companion.reportHybridEvent(event, sdkName, logType);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void reportHybridEvent(MessageNano hybridEvent, String sdkName, String logType) {
            byte[] bytes;
            // A true result from PatchProxy means the call was handled, so nothing is logged or
            // sent.
            if (PatchProxy.applyVoidThreeRefs(hybridEvent, sdkName, logType, this, Companion.class, "1")) {
                return;
            }
            Logger2.log("Reporter", "--- reportHybridEvent, hybridEvent:" + hybridEvent);
            try {
                bytes = MessageNano.toByteArray(hybridEvent);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("---- reportHybridEvent, exception:");
                sb.append(e.getMessage());
                sb.append(", ");
                sb.append(Log.getStackTraceString(e));
                Logger2.log("Reporter", sb.toString());
                bytes = null;
            }
            // If the first serialization threw, its message and stack trace are already logged.
            // Serialization then runs once more here, outside the try, so a second failure
            // propagates to the caller.
            if (bytes == null) {
                bytes = MessageNano.toByteArray(hybridEvent);
            }
            MetricDispatcher dispatcher = Azeroth.get().getMetricDispatcher();
            ContentViewProvider.Builder builder = ContentViewProvider.builder();
            builder.metricPoint(MetricPoint.builder().sdkName(sdkName).build());
            builder.payload(bytes);
            builder.type(logType);
            dispatcher.dispatch(builder.build());
        }
    }
}
