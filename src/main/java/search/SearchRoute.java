package search;

import java.util.List;

import list.paging.PagedList;

/** The filter that a nearby plugin builds over a paged list. */
public abstract class SearchRoute {
    /** The paged list the filter is built over. */
    public PagedList pageList;

    /** The items of the paged list that the filter keeps. */
    public abstract List getResultItems();
}
