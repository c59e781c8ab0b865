/*
 * Shared consumer that logs any Throwable at error level under the tag MessageClient, including
 * its stack trace.
 */
package app.message.client;

import logging.Logger2;
import com.kwai.chat.sdk.signal.BizDispatcher;

public final class MessageErrorLogger implements io.reactivex.functions.Consumer {
    public static final MessageErrorLogger INSTANCE = new MessageErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        BizDispatcher<MessageClient> dispatcher = MessageClient.dispatcher;
        Logger2.error("MessageClient", error);
    }
}
