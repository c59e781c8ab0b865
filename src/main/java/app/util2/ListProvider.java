package app.util2;

/** Null-safe reads of boxed values. */
public final class ListProvider {
    private ListProvider() {
    }

    /** The value, or the fallback when it is null. */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
