package commoditystate;

/** Whether a photo search of the goods page is running: one search at a time. */
public class CommoditySearchState {
    private boolean searching;

    /** Marks a search started; false when one is already running. */
    public synchronized boolean start() {
        if (searching) {
            return false;
        }
        searching = true;
        return true;
    }

    public synchronized void finish() {
        searching = false;
    }

    public synchronized boolean isSearching() {
        return searching;
    }
}
