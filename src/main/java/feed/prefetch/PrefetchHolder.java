/*
 * Holds one eagerly created, shared PrefetchHolder instance with no state.
 */
package feed.prefetch;

public final class PrefetchHolder {
    public static final PrefetchHolder INSTANCE = new PrefetchHolder();
}
