/*
 * Static logging front. Its replaceable LogSink forwards each level to LogDispatcher, passing
 * itself as the sink, and info routes through PatchProxy before reaching whichever sink is
 * current.
 */
package app.eventbus;

import com.kwai.robust.PatchProxy;

public class EventLogger {
    /**
     * Public and non-final, so assigning another LogSink changes where every later info call goes.
     */
    public static LogSink logger = new LogSink() {
        @Override
        public void debug(String tag, String message) {
            LogDispatcher.debug(this, tag, message);
        }

        @Override
        public void info(String tag, String message) {
            LogDispatcher.info(this, tag, message);
        }

        @Override
        public void warn(String tag, String message) {
            LogDispatcher.warn(this, tag, message);
        }

        @Override
        public void error(String tag, String message) {
            LogDispatcher.error(this, tag, message);
        }
    };

    public static void info(String tag, String message) {
        // On true, info returns without logging. The instance argument is null because the method
        // is static.
        if (PatchProxy.applyVoidTwoRefs(tag, message, null, EventLogger.class, "2")) {
            return;
        }
        logger.info(tag, message);
    }

    public interface LogSink {
        void debug(String tag, String message);
        void info(String tag, String message);
        void warn(String tag, String message);
        void error(String tag, String message);
    }
}
