package app.bundle2;

/**
 * Single shared instance for subscriptions that need a success consumer.
 */
public final class NoOpBundleConsumer implements io.reactivex.functions.Consumer {
    public static final NoOpBundleConsumer instance = new NoOpBundleConsumer();

    @Override
    public final void accept(Object obj) {
        // Nothing to do with the loaded bundle.
    }
}
