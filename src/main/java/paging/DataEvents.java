package paging;

import list.paging.DataEvent;

/** The default bodies of DataEvent for listeners that only hear loads: a data change needs nothing done, and a listener is enabled. */
public final class DataEvents {
    private DataEvents() {
    }

    public static void onDataModified(DataEvent event, boolean reset) {
    }

    public static boolean isEnabled(DataEvent event) {
        return true;
    }
}
