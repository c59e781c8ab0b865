package app.talnelio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stages page traces know: the feed and lazy-page stages, and those declared at run time. */
public final class TraceStages {
    private static final Map<String, TraceStage> DECLARED = new ConcurrentHashMap<>();

    private TraceStages() {
    }

    /** Makes a stage known to the traces by its name; a name declared again keeps its first stage. */
    public static TraceStage declare(TraceStage stage) {
        TraceStage known = DECLARED.putIfAbsent(stage.getName(), stage);
        return known != null ? known : stage;
    }

    public static TraceStage get(String name) {
        return DECLARED.get(name);
    }

    private static TraceStage stage(String name) {
        return declare(new TraceStage(name) {
        });
    }

    public static final class FeedStages {
        public static final TraceStage START = stage("START");
        public static final TraceStage FEED_READY = stage("FEED_READY");
        public static final TraceStage FEED_END = stage("FEED_END");

        private FeedStages() {
        }
    }

    public static final class LazyStages {
        public static final TraceStage LAZY_READY = stage("LAZY_READY");
        public static final TraceStage LAZY_REQUEST = stage("LAZY_REQUEST");
        public static final TraceStage LAZY_DATA = stage("LAZY_DATA");

        private LazyStages() {
        }
    }
}
