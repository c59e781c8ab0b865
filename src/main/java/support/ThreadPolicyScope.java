package support;

import android.os.StrictMode;

import java.io.Closeable;

/**
 * Use with try-with-resources: the factory methods relax the policy immediately and close puts
 * back the policy captured at that moment.
 */
public final class ThreadPolicyScope implements Closeable {

    /**
     * The thread policy to restore on close.
     */
    public final StrictMode.ThreadPolicy threadPolicy;

    /**
     * The VM policy to restore on close.
     */
    public final StrictMode.VmPolicy vmPolicy;

    public static ThreadPolicyScope allowDiskReads() {
        // allowThreadDiskReads returns the policy that was in force before relaxing, which is what
        // close restores.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        return new ThreadPolicyScope(threadPolicy);
    }

    public static ThreadPolicyScope allowDiskWrites() {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        return new ThreadPolicyScope(threadPolicy);
    }

    /**
     * Restores the thread and VM policies that were in place before this object was
     * instantiated.
     */
    @Override
    public void close() {
        // Restore thread policy first.
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }

        // Then restore VM policy.
        if (vmPolicy != null) {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public ThreadPolicyScope(StrictMode.ThreadPolicy threadPolicy) {
        this(threadPolicy, null);
    }

    public ThreadPolicyScope(StrictMode.VmPolicy vmPolicy) {
        this(null, vmPolicy);
    }

    public ThreadPolicyScope(StrictMode.ThreadPolicy threadPolicy, StrictMode.VmPolicy vmPolicy) {
        this.threadPolicy = threadPolicy;
        this.vmPolicy = vmPolicy;
    }
}
