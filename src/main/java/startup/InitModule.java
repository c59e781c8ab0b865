package startup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A start-up task of the init graph. It names the tasks it waits for (dependencies) and the
 * barriers it sits behind; the graph keeps, for each task, how many dependencies are still
 * pending and which tasks wait on it (dependents). State 2 is finished, 3 running.
 */
public abstract class InitModule {
    public final AtomicInteger pendingCount = new AtomicInteger();
    public final List<InitModule> dependents = new ArrayList<>();
    protected volatile int state;

    public List<InitModule> dependencies() {
        return Collections.emptyList();
    }

    public List<Barrier> barriers() {
        return Collections.emptyList();
    }

    public String name() {
        return getClass().getSimpleName();
    }

    public int getState() {
        return state;
    }

    /** 0 runs on the main thread, 1 on a child thread, 2 on the real-time thread. */
    public int threadMode() {
        return 0;
    }

    public boolean isMainThread() {
        return threadMode() == 0;
    }

    public int priority() {
        return 0;
    }
}
