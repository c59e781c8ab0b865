/*
 * Defers destroying one React instance until the calling thread's message queue goes idle. run()
 * registers an idle handler on the current Looper's queue, and when the queue next empties the
 * handler passes the held instance to PluginLoaderContext.destroyReactInstance.
 * ReactInstancePool.removeInstance posts this task 3000 ms after a removal when delayed engine
 * destruction is enabled.
 */
package app.react.pool;

import android.os.Looper;
import android.os.MessageQueue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krn.KrnReactInstance;
import krn.PluginLoaderContext;

public final class IdleDirtyReleaseTask implements Runnable {
    public final KrnReactInstance instance;

    public class DestroyOnIdleHandler implements MessageQueue.IdleHandler {
        public DestroyOnIdleHandler() {
        }

        @Override
        public final boolean queueIdle() {
            Object queueIdle_proxy = PatchProxy.apply(null, this, DestroyOnIdleHandler.class, "1");
            if (queueIdle_proxy != PatchProxyResult.class) {
                return (Boolean) queueIdle_proxy;
            }
            PluginLoaderContext.destroyReactInstance(IdleDirtyReleaseTask.this.instance);
            // Returning false unregisters the handler after its first call, so each run() leads to
            // at most one destroy call.
            return false;
        }
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, IdleDirtyReleaseTask.class, "1")) {
            return;
        }
        Looper.myQueue().addIdleHandler(new DestroyOnIdleHandler());
    }

    public IdleDirtyReleaseTask(KrnReactInstance instance) {
        this.instance = instance;
    }
}
