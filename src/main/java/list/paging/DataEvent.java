package list.paging;

/**
 * Told of a paged list's loads and changes; firstPage tells a first-page (refresh) load from a
 * later page.
 */
public interface DataEvent {
    default void onStartLoading(boolean firstPage, boolean fromCache) {
        onLoadStateChanged(firstPage, true);
    }

    default void onFinishLoading(boolean firstPage, boolean fromCache) {
        onLoadStateChanged(firstPage, false);
    }

    /** For listeners that only follow whether a page is loading: told when a load starts (true) and ends (false). */
    default void onLoadStateChanged(boolean firstPage, boolean loading) {
    }

    /** reset is true when the whole list was replaced or cleared. */
    default void onDataModified(boolean reset) {
    }

    default void onError(boolean firstPage, Throwable error) {
    }

    /** A disabled listener is skipped. */
    default boolean isEnabled() {
        return true;
    }
}
