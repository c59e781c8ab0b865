package talnelio;

import android.os.SystemClock;

import tasks.TaskProcessor;

/**
 * One page's event trace: started when the page is created; its processor (handed to the event
 * logger when the page goes) tags the events of the trace with its id and start time.
 */
public final class TalneLio {
    public final String traceId;
    public final long startElapsed;
    public final TraceProcessor processor;

    public TalneLio(String traceId) {
        this.traceId = traceId;
        this.startElapsed = SystemClock.elapsedRealtime();
        this.processor = new TraceProcessor(this);
    }

    public TaskProcessor getProcessor() {
        return processor;
    }

    public static final class TraceProcessor implements TaskProcessor {
        public final TalneLio trace;

        TraceProcessor(TalneLio trace) {
            this.trace = trace;
        }
    }
}
