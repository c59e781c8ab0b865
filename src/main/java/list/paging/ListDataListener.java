package list.paging;

/**
 * A DataEvent named by the comment lists: onDataChanged is told when a load has finished, isActive
 * decides whether it is told at all.
 */
public interface ListDataListener extends DataEvent {
    void onDataChanged(boolean firstPage, boolean fromCache);

    void onStartLoading(boolean firstPage, boolean fromCache);

    void onDataModified(boolean changed);

    void onError(boolean firstPage, Throwable error);

    boolean isActive();

    @Override
    default void onFinishLoading(boolean firstPage, boolean fromCache) {
        onDataChanged(firstPage, fromCache);
    }

    @Override
    default boolean isEnabled() {
        return isActive();
    }
}
