package retry;

import android.view.View;

import list.paging.PagedList;

/** Retry of an empty list's error state: loads the page list's first page again. */
public class PageListRetryListener implements View.OnClickListener {
    public final PagedList<?, ?> pageList;

    public PageListRetryListener(PagedList<?, ?> pageList) {
        this.pageList = pageList;
    }

    @Override
    public void onClick(View view) {
        pageList.reset();
    }
}
