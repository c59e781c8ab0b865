package app.metric;

import android.util.Base64;

import app.metrics2.EventReporter;

import java.util.Random;

/**
 * Sends custom protobuf log events to the app's event log under "sdkName.type" (the message bytes
 * in Base64), keeping the share of them that the metric point's sample ratio asks for.
 */
public final class MetricDispatcher {
    private final Random random = new Random();

    public void dispatch(ContentViewProvider event) {
        if (event.metricPoint != null && random.nextFloat() >= event.metricPoint.sampleRatio) {
            return;
        }
        String sdkName = event.metricPoint != null ? event.metricPoint.sdkName : "";
        EventReporter.w(sdkName + "." + event.type, Base64.encodeToString(event.payload, Base64.NO_WRAP));
    }
}
