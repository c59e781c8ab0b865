/*
 * Consumer with one shared instance that accepts any item and leaves no trace of it.
 */
package app.bundle2;

public final class NoOpThrowableConsumer implements io.reactivex.functions.Consumer {
    public static final NoOpThrowableConsumer instance = new NoOpThrowableConsumer();

    @Override
    public final void accept(Object obj) {
        // Errors are ignored here.
    }
}
