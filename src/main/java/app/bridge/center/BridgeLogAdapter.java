/*
 * Adapts the bridge logger interface to the app's Log utility, one method per level: d to debug, e
 * to error, i to info, v to verbose and w to warn. Each method first offers the call to a patch
 * under its own index, "1" to "5".
 */
package app.bridge.center;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import bridge.log.BridgeLogger;

public class BridgeLogAdapter implements BridgeLogger {
    @Override
    public void d(String tag, String message, Throwable throwable) {
        // applyVoidThreeRefs returns true when a patch handled the call, and the early return then
        // drops the default logging.
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogAdapter.class, "1")) {
            return;
        }
        Log.debug(tag, message, throwable);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogAdapter.class, "2")) {
            return;
        }
        Log.e(tag, message, throwable);
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogAdapter.class, "3")) {
            return;
        }
        Log.info(tag, message, throwable);
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogAdapter.class, "4")) {
            return;
        }
        Log.verbose(tag, message, throwable);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, BridgeLogAdapter.class, "5")) {
            return;
        }
        Log.warn(tag, message, throwable);
    }
}
