/*
 * Consumer run on a timer emission that logs the configured minimum sync interval and then asks
 * the MessageManager for clientId to request a session. The emitted Long is not read, so each
 * emission causes exactly one requestSession call.
 */
package app.message.client;

import app.conversation.MessageManager;
import logging.Logger2;

public final class PendingSessionStarter implements io.reactivex.functions.Consumer {
    public final long clientSyncMinIntervalMs;
    public final String clientId;

    @Override
    public final void accept(Object value) {
        long clientSyncMinIntervalMs = this.clientSyncMinIntervalMs;
        String clientId = this.clientId;
        Long tick = (Long) value;
        StringBuilder builder = new StringBuilder();
        Logger2.info("MessageSDKClient", builder.append("start pending async session after clientSyncMinIntervalMs=").append(clientSyncMinIntervalMs).toString());
        MessageManager.getInstance(clientId).requestSession();
    }

    public PendingSessionStarter(long clientSyncMinIntervalMs, String clientId) {
        this.clientSyncMinIntervalMs = clientSyncMinIntervalMs;
        this.clientId = clientId;
    }
}
