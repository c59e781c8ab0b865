/*
 * Defers destroying one React instance until the calling thread's message queue goes idle. run()
 * registers an idle handler on the current Looper's queue, and when the queue next empties the
 * handler passes the held instance to PluginLoaderContext.destroyReactInstance.
 * ReactInstancePool.removeInstance posts this task 10000 ms after a reuse removal when the launch
 * optimization flag is on.
 */
package app.react.pool;

import android.os.Looper;
import android.os.MessageQueue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krn.KrnReactInstance;
import krn.PluginLoaderContext;

public final class IdleReleaseTask implements Runnable {
    public final KrnReactInstance instance;

    public class DestroyOnIdleHandler implements MessageQueue.IdleHandler {
        public DestroyOnIdleHandler() {
        }

        @Override
        public final boolean queueIdle() {
            Object messageQueue_proxy = PatchProxy.apply(null, this, DestroyOnIdleHandler.class, "1");
            if (messageQueue_proxy != PatchProxyResult.class) {
                return (Boolean) messageQueue_proxy;
            }
            PluginLoaderContext.destroyReactInstance(IdleReleaseTask.this.instance);
            // Returning false unregisters the handler after one call, so each run() destroys the
            // instance at most once.
            return false;
        }
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, IdleReleaseTask.class, "1")) {
            return;
        }
        Looper.myQueue().addIdleHandler(new DestroyOnIdleHandler());
    }

    public IdleReleaseTask(KrnReactInstance instance) {
        this.instance = instance;
    }
}
