/*
 * Receives WebSocket messages and does not handle them on the delivering thread; it wraps each one
 * in a HandleMessageTask and posts it through DelayedTasks.
 */
package flamegraph;

import com.kwai.robust.PatchProxy;

import protocol.SaberMessage;

import debugger.WebSocketClient;

import utility.DelayedTasks;

public final class SaberMessageDispatcher implements WebSocketClient.MessageListener {

    public static final SaberMessageDispatcher instance = new SaberMessageDispatcher();

    @Override
    public final void onMessage(SaberMessage saberMessageBody) {
        if (PatchProxy.applyVoidOneRefs(saberMessageBody, this, SaberMessageDispatcher.class, "1")) {
            return;
        }
        DelayedTasks.post(new HandleMessageTask(saberMessageBody));
    }
}
