package krnpreload;

import io.reactivex.functions.Consumer;

/**
 * The KRN feature preloader, once one is set: while it is, start-up preloads KRN features through
 * it instead of warming up the engine.
 */
public final class KrnPreloadHolder {
    public static final KrnPreloadHolder INSTANCE = new KrnPreloadHolder();

    private volatile Preloader preloader;

    private KrnPreloadHolder() {
    }

    public boolean isPreloadReady() {
        return preloader != null;
    }

    public Preloader getPreloader() {
        return preloader;
    }

    public void setPreloader(Preloader value) {
        preloader = value;
    }

    /** Preloads the KRN features; onResult gets whether it succeeded, onError a failure. */
    public interface Preloader {
        void preload(Consumer<Boolean> onResult, Consumer<Throwable> onError);
    }
}
