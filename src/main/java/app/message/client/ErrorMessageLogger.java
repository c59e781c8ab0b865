/*
 * Shared, stateless consumer that logs a Throwable at warn level.
 */
package app.message.client;

import app.chat.db.ConnectionListener;
import logging.Logger2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ErrorMessageLogger implements io.reactivex.functions.Consumer {
    public static final ErrorMessageLogger INSTANCE = new ErrorMessageLogger();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        CopyOnWriteArraySet<ConnectionListener> listeners = MessageSdkClient.sListeners;
        // Only the message text is logged, with no stack trace; a throwable without a message logs
        // whatever getMessage returns.
        Logger2.warn(error.getMessage());
    }
}
