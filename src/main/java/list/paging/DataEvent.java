package list.paging;

/**
 * Told of a paged list's loads and changes; firstPage tells a first-page (refresh) load from a
 * later page.
 */
public interface DataEvent {
    void onStartLoading(boolean firstPage, boolean fromCache);

    void onFinishLoading(boolean firstPage, boolean fromCache);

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
