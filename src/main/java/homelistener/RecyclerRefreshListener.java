package homelistener;

/** Turns pull-to-refresh of the page's list on or off. */
public interface RecyclerRefreshListener {
    void setRecyclerRefreshEnabled(boolean enabled);
}
