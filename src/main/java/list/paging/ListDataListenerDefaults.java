package list.paging;

/** What a ListDataListener does for the calls it has no use for: nothing, and it stays active. */
public final class ListDataListenerDefaults {
    private ListDataListenerDefaults() {
    }

    public static void onStartLoading(ListDataListener listener, boolean firstPage, boolean fromCache) {
    }

    public static void onDataModified(DataEvent listener, boolean changed) {
    }

    public static void onError(DataEvent listener, boolean firstPage, Throwable error) {
    }

    public static boolean isActive(DataEvent listener) {
        return true;
    }
}
