/* Stand-in for the device-fingerprint (DFP) SDK's did state: a version that grows with each change of the did requests. */
package nk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public final class DidStateHolder {
    private static final DidStateHolder INSTANCE = new DidStateHolder();
    private final AtomicInteger version = new AtomicInteger();

    public static DidStateHolder getInstance(Context context) {
        return INSTANCE;
    }

    public void notifyChanged() {
        version.incrementAndGet();
    }
}
