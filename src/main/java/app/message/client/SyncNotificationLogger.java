/*
 * Logs each sub-business name the config sync emits and any error it ends with.
 */
package app.message.client;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import logging.LogTrace;
import logging.Logger2;

/** Logs each sub-business the config sync passes, and its failure if it fails. */
public final class SyncNotificationLogger implements Consumer<Notification<String>> {
    public final LogTrace logger;

    public SyncNotificationLogger(LogTrace logger) {
        this.logger = logger;
    }

    @Override
    public void accept(Notification<String> notification) {
        // Completion notifications fall through both branches and log nothing.
        if (notification.isOnNext()) {
            Logger2.info(logger.format("sync config subBiz: " + notification.getValue()));
        } else if (notification.isOnError()) {
            Logger2.warn(logger.traceError(notification.getError()));
        }
    }
}
