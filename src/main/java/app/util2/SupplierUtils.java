package app.util2;

import app.evmero.config.Provider2;

/** Helpers for config providers. */
public final class SupplierUtils {
    private SupplierUtils() {
    }

    /** The provider, or the fallback when none is configured. */
    public static <T> Provider2<T> withFallback(Provider2<T> provider, Provider2<T> fallback) {
        return provider != null ? provider : fallback;
    }
}
