package eventreport;

import java.util.Random;

/**
 * Sends built events to the app's event log under "biz.action", keeping the share of them that
 * their metric point's sample rate asks for.
 */
public class EventReporter {
    private final Random random = new Random();

    public void reportActionEvent(CustomEvent event) {
        report(event);
    }

    public void reportClientEvent(CustomEvent event) {
        report(event);
    }

    public void reportCustomEvent(CustomEvent event) {
        report(event);
    }

    private void report(CustomEvent event) {
        if (event.metricPoint.sampleRate < 1.0f && random.nextFloat() >= event.metricPoint.sampleRate) {
            return;
        }
        app.metrics2.EventReporter.w(event.metricPoint.biz + "." + event.action, event.content);
    }
}
