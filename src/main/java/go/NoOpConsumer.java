/*
 * Shared RxJava consumer that ignores every value, for subscriptions that need no handler.
 */
package go;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer<T> implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Object it) {
    }
}
