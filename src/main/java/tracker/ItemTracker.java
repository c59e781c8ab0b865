package tracker;

/** Pages of the slide pager, tracked by adapter position. */
public final class ItemTracker {
    private ItemTracker() {
    }

    /** One page: the object the adapter made for it and its adapter position. */
    public static class ItemInfo {
        public Object item;
        public int position;
    }
}
