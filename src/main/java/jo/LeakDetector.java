package jo;

/** The React Native leak detector: a watcher is told of objects that should soon be unreachable. */
public final class LeakDetector {

    private LeakDetector() {
    }

    /** Watches an object that is expected to become weakly reachable within timeoutMillis. */
    public interface Watcher {
        void watch(Object watchedObject, String description, long timeoutMillis);
    }
}
