/*
 * Mutable paging state for one page; only pageIndex is fixed, and the other fields start as false,
 * 0 or null.
 */
package app.live.follow;

public class PageState {
    public boolean noMoreData;
    public long startTime;
    public long endTime;
    public long lastUpdateTime;
    public String cursor;
    public final int pageIndex;

    public PageState(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
