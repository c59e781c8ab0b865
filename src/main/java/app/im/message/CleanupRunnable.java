/*
 * Reports a failed send for one payload to the client's requestSender, keyed by the payload
 * message's timestamp as a string, with the error's code and a fixed 2. It then drops its key from
 * SignalClient's static pendingRunnables map.
 */
package app.im.message;

import signalproto.SignalErrors.ErrorInfo;

import app.payload3.ByteDataPayload;

public final class CleanupRunnable implements Runnable {
    public final SignalClient player;
    public final ByteDataPayload item;
    public final ErrorInfo message;
    public final String key;

    @Override
    public final void run() {
        SignalClient player = this.player;
        ByteDataPayload item = this.item;
        ErrorInfo message = this.message;
        String key = this.key;
        player.requestSender.onFailure(String.valueOf(item.message.timestamp), message.code, 2);
        // Runs after onFailure, so if the callback throws, the entry stays in the map.
        SignalClient.pendingRunnables.remove(key);
    }

    public CleanupRunnable(SignalClient player, ByteDataPayload item, ErrorInfo message, String key) {
        this.player = player;
        this.item = item;
        this.message = message;
        this.key = key;
    }
}
