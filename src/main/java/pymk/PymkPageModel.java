package pymk;

import app.recommend.RecommendUserProcessor;
import app.rentarel.recommend.PageState;
import paging.StatHelper;

/**
 * A people-you-may-know page: its id, the processor its loaded users go through and the paging
 * state they fill; its stat helper is told of each loaded page.
 */
public class PymkPageModel {
    private final String pageId;
    public RecommendUserProcessor processor;
    public PageState state;
    public StatHelper statHelper;

    public PymkPageModel(String pageId) {
        this.pageId = pageId;
    }

    public String getPageId() {
        return pageId;
    }

    public void attachStatHelper(StatHelper statHelper) {
        this.statHelper = statHelper;
    }

    public int getPageIndex() {
        return state != null ? state.getPageIndex() : 0;
    }

    public int getPageSize() {
        return state != null ? state.pageSize : 0;
    }

    public int getTotalCount() {
        return state != null ? state.getTotalCount() : 0;
    }
}
