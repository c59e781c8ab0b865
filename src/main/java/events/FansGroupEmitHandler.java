package events;

import android.content.Intent;

import com.velbeno.experiment.jsonadapter.LogEventWrapperJsonAdapter;
import com.velbeno.experiment.logger.LogEventHelper$1;

import app.metrics2.EventReporter;

/**
 * Background task of the experiment log receiver: reads the log event that the broadcast carries
 * as JSON and reports its item under the event's upload policy.
 */
public class FansGroupEmitHandler implements Runnable {
    public static final String EXTRA_LOG_EVENT = "log_event";

    public final LogEventHelper$1 receiver;
    public final Intent intent;

    public FansGroupEmitHandler(LogEventHelper$1 receiver, Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public void run() {
        String json = intent.getStringExtra(EXTRA_LOG_EVENT);
        if (json == null) {
            return;
        }
        try {
            LogEventWrapper event = new LogEventWrapperJsonAdapter().fromJson(json);
            if (event.mLogItem != null) {
                EventReporter.logEvent("ab_entrance_event:" + event.mLogPolicy,
                        new LogEventWrapperJsonAdapter().toJson(event), 0);
            }
        } catch (Exception e) {
            EventReporter.reportError("ab_entrance_event", String.valueOf(e.getMessage()));
        }
    }
}
