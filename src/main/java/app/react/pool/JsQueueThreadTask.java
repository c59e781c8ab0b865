/*
 * Runnable that writes one info log line through a ReactInstancePool, naming the React instance
 * manager and the hash code of its CatalystInstance. The log line is tagged "jsQueueThread". All
 * three references are fixed at construction.
 */
package app.react.pool;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.kwai.robust.PatchProxy;

public final class JsQueueThreadTask implements Runnable {
    public final ReactInstancePool logger;
    public final ReactInstanceManager reactInstance;
    public final CatalystInstance catalystInstance;

    @Override
    public final void run() {
        // A true result from PatchProxy skips the log line; onMethodExit is reached only on the
        // logging path.
        if (PatchProxy.applyVoidWithListener(null, this, JsQueueThreadTask.class, "1")) {
            return;
        }
        // A null catalystInstance throws NullPointerException at hashCode().
        this.logger.logInfo("jsQueueThread, reactInstance=" + this.reactInstance + ", instanceKey=" + this.catalystInstance.hashCode());
        PatchProxy.onMethodExit(JsQueueThreadTask.class, "1");
    }

    public JsQueueThreadTask(ReactInstancePool pool, ReactInstanceManager reactInstance, CatalystInstance catalystInstance) {
        this.logger = pool;
        this.reactInstance = reactInstance;
        this.catalystInstance = catalystInstance;
    }
}
