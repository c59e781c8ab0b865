/*
 * Shared ToLongFunction that returns the given Long id unchanged as a long; a null value throws
 * NullPointerException when it is unboxed.
 */
package app.message.client;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.function.ToLongFunction;

public final class SessionIdExtractor implements ToLongFunction {
    public static final SessionIdExtractor INSTANCE = new SessionIdExtractor();

    @Override
    public final long applyAsLong(Object value) {
        Long id = (Long) value;
        BizDispatcher<MessageClient> dispatcher = MessageClient.dispatcher;
        return id;
    }
}
