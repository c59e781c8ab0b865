package guard;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * The privacy guard of system services: reads from an intercepted service (the clipboard) are
 * blocked until reading is allowed.
 */
public final class PluginLoaderContext {

    /** Whether reads of intercepted services may go through; off until the app allows them. */
    public static volatile boolean allowed;

    /** The services whose reads are guarded. */
    public static final Set<String> interceptedServices = Collections.singleton(Context.CLIPBOARD_SERVICE);

    private PluginLoaderContext() {
    }

    public static boolean isAllowed() {
        return allowed;
    }

    public static boolean shouldIntercept(String serviceName) {
        return interceptedServices.contains(serviceName);
    }
}
