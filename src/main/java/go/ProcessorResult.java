package go;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Executors of the go/ perf runners: mainExecutor posts each action to the main thread.
 */
public final class ProcessorResult {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static final MainExecutor mainExecutor = new MainExecutor();

    private ProcessorResult() {
    }

    /** Runs Kotlin actions on the main thread, always posted, never inline. */
    public static final class MainExecutor {
        public void execute(final Function0<?> action) {
            MAIN_HANDLER.post(action::invoke);
        }
    }
}
