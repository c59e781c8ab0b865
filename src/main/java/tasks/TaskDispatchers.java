package tasks;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import threads.ThreadPools;

/** Coroutine dispatchers over the app's thread pools. */
public final class TaskDispatchers {
    private static final CoroutineDispatcher BACKGROUND = ExecutorsKt.from(ThreadPools.getExecutor());

    private TaskDispatchers() {
    }

    /** The app's shared background pool. */
    public static CoroutineDispatcher background() {
        return BACKGROUND;
    }
}
