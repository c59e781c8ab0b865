/*
 * Mutable record of a page's paging position: index, size, item and total counts, a more-pages
 * flag, header and footer info, and item strings. The presenter gives this same instance to its
 * page model.
 */
package app.rentarel.recommend;

import paging.PageInfo;

import java.util.ArrayList;

public class PageState {
    public int pageIndex = 0;
    public int pageSize = 0;
    public int itemCount = 0;
    public int totalCount = 0;
    public boolean hasMore;
    public PageInfo header;
    public PageInfo footer;
    public ArrayList<String> items = new ArrayList<>();

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public PageInfo getFooter() {
        return footer;
    }

    public int getItemCount() {
        return itemCount;
    }

    public PageInfo getHeader() {
        return header;
    }
}
