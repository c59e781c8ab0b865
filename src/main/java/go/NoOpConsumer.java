package go;

import de3.g_2;

/**
 * Shared consumer that drops every value.
 */
public final class NoOpConsumer<T> implements g_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Object it) {
    }
}
