/*
 * Carries one saber message and, when run, hands its mMsg payload to the shared SaberTraceHandler;
 * SaberMessageDispatcher posts it through DelayedTasks.
 */
package flamegraph;

import com.kwai.robust.PatchProxy;

import protocol.SaberMessage;

public final class HandleMessageTask implements Runnable {

    private final SaberMessage message;

    public final void run() {
        if (PatchProxy.applyVoid(null, this, HandleMessageTask.class, "1")) {
            return;
        }

        SaberTraceHandler.instance.handleMessage(message.mMsg);
    }

    public HandleMessageTask(SaberMessage message) {
        this.message = message;
    }

}
