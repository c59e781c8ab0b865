package metrics;

import java.util.Random;

import app.metrics2.EventReporter;

/** Sends custom metric events to the event log, keeping the share of them that their sample ratio asks for. */
public class MetricReporter {

    private final Random random = new Random();

    public void addCustomEvent(MetricRecord record) {
        if (random.nextFloat() < record.commonParams.sampleRatio) {
            EventReporter.w(record.commonParams.sdkName + "." + record.key, record.value);
        }
    }
}
