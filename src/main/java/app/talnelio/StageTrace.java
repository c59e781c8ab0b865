package app.talnelio;

import androidx.lifecycle.LifecycleOwner;

/** A page trace: attached to one owner (the page), recording its stages and extra values. */
public interface StageTrace extends TraceHandle {
    void attachTo(LifecycleOwner owner);

    boolean isAttached();

    void clean();

    void appendExtra(String key, String value);

    LifecycleOwner getOwner();

    String getName();

    /** The default bodies: begin and end record nothing; start and finish use the current time. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void begin(StageTrace trace, TraceStage stage, long timestamp) {
        }

        public static void end(StageTrace trace, TraceStage stage, long timestamp) {
        }

        public static void start(StageTrace trace, TraceStage stage) {
            trace.begin(stage, System.currentTimeMillis());
        }

        public static void finish(StageTrace trace, TraceStage stage) {
            trace.end(stage, System.currentTimeMillis());
        }
    }
}
