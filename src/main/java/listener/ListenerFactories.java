package listener;

import okhttp3.Call;

/**
 * Makers of per-call metrics listeners.
 */
public final class ListenerFactories {
    private ListenerFactories() {
    }

    /** Makes the listener of one call. */
    public abstract static class ListenerFactory {
        public abstract BaseMetricsListener create(Call call);
    }
}
