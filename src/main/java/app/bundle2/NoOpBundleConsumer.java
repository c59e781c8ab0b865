package app.bundle2;

/**
 * Single shared instance for subscriptions that need a success consumer.
 */
public final class NoOpBundleConsumer implements de3.g_2 {
    public static final NoOpBundleConsumer instance = new NoOpBundleConsumer();

    @Override
    public final void accept(Object obj) {
        // Nothing to do with the loaded bundle.
    }
}
