package component;

import list.paging.PagedList;

/**
 * State of a component page: the page list whose items the page shows.
 */
public class PageState {
    private final PagedList pageList;

    public PageState(PagedList pageList) {
        this.pageList = pageList;
    }

    public PagedList getPageList() {
        return pageList;
    }
}
