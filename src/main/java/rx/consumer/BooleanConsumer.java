/*
 * Consumer whose untyped accept is paired with a Boolean-typed acceptValue; BooleanConsumers
 * bridges the two.
 */
package rx.consumer;

import io.reactivex.functions.Consumer;

public interface BooleanConsumer extends Consumer {

    @Override
    void accept(Object value) throws Exception;

    void acceptValue(Boolean bool);
}
