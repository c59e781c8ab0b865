/*
 * Static entry points that forward tracing calls to a pluggable TraceDelegate and do nothing when
 * none is installed. Each method reads the volatile delegate once into a local, so the null check
 * and the forwarded call always use the same instance even if another thread swaps or clears it in
 * between.
 */
package hook;

public final class TraceHooks {
    public static volatile TraceDelegate delegate;

    public static Object acquire(Object obj, String name) {
        TraceDelegate traceDelegate = delegate;
        // With no delegate or a null object, returns null without calling the delegate.
        if (traceDelegate == null || obj == null) {
            return null;
        }
        return traceDelegate.acquire(obj, null);
    }

    public static Object getValue(String name) {
        TraceDelegate traceDelegate = delegate;
        if (traceDelegate != null) {
            return traceDelegate.getValue(name);
        }
        return null;
    }

    public static void recycle(Object obj) {
        TraceDelegate traceDelegate = delegate;
        if (traceDelegate == null || obj == null) {
            return;
        }
        traceDelegate.recycle(obj);
    }

    public static void reportError(Object obj, Throwable throwable) {
        TraceDelegate traceDelegate = delegate;
        if (traceDelegate == null || obj == null) {
            return;
        }
        traceDelegate.reportError(obj, throwable);
    }

    public static Runnable wrapRunnable(Runnable runnable, String name) {
        TraceDelegate traceDelegate = delegate;
        // The runnable comes back unwrapped when the delegate, the runnable or the name is null.
        return (traceDelegate == null || runnable == null || name == null) ? runnable : traceDelegate.wrap(runnable, name);
    }

    public interface TraceDelegate {
        Object acquire(Object obj, String name);

        Object getValue(String name);

        boolean isEnabled();

        void recycle(Object obj);

        void reportError(Object obj, Throwable throwable);

        Runnable wrap(Runnable runnable, String name);
    }
}
