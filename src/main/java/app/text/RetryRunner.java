package app.text;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Utility for running code with automatic retry on UnsatisfiedLinkError.
 */
public class RetryRunner {

    /**
     * Supplies a value for getWithRetry.
     */
    public interface ResultGetter<T> {
        T get();
    }

    /**
     * Runs the given runnable, retrying up to 2 more times if UnsatisfiedLinkError occurs.
     * Total attempts = 3 (1 initial + 2 retries)
     */
    public static void runWithRetry(Runnable runnable) {
        // A true result means a patch already handled the call.
        if (PatchProxy.applyVoidOneRefs(runnable, null, RetryRunner.class, "1")) {
            return;
        }

        // Errors other than UnsatisfiedLinkError pass straight through without a retry.
        try {
            runnable.run();
        } catch (UnsatisfiedLinkError e) {
            try {
                runnable.run();  // 1st retry
            } catch (UnsatisfiedLinkError e2) {
                // An UnsatisfiedLinkError on this third attempt reaches the caller.
                runnable.run();  // 2nd retry
            }
        }
    }

    /**
     * Executes the given operation to retrieve a result, retrying up to 2 more times if UnsatisfiedLinkError occurs.
     * Total attempts = 3 (1 initial + 2 retries)
     */
    public static <T> T getWithRetry(ResultGetter<T> getter) {
        // A patch result other than the marker is returned in place of calling the getter.
        Object patchResult = PatchProxy.applyOneRefs(getter, null, RetryRunner.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (T) patchResult;
        }

        try {
            return getter.get();
        } catch (UnsatisfiedLinkError e) {
            try {
                return getter.get();  // 1st retry
            } catch (UnsatisfiedLinkError e2) {
                // The last attempt is not caught, so a third failure reaches the caller.
                return getter.get();  // 2nd retry
            }
        }
    }

    /**
     * Runs the given runnable once, ignoring an UnsatisfiedLinkError.
     */
    public static void runSafely(Runnable runnable) {
        if (PatchProxy.applyVoidOneRefs(runnable, null, RetryRunner.class, "3")) {
            return;
        }

        // Runs only once; other throwables still reach the caller.
        try {
            runnable.run();
        } catch (UnsatisfiedLinkError ignored) {
        }
    }
}
