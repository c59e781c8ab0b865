/*
 * Loads the next page of a horizontally scrolling list: onBind attaches a scroll listener that,
 * when a drag starts or the list scrolls sideways, asks the pager for more items once the list
 * cannot scroll further right.
 */
package app.emotion.gifsearch;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import pagelist.PageListUtils;
import list.paging.PagedList;

public class LoadMoreScrollPresenter extends PresenterV2 {

  public RecyclerView recyclerView;
  public PagedList pager;

  /**
   * One listener instance is kept in a field so onBind can remove it by identity before adding it
   * again.
   */
  public RecyclerView.OnScrollListener scrollListener =
          new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
              // The body runs unless the PatchProxy hook is supported and reports that it handled
              // the call.
              if (!PatchProxy.isSupport(getClass())
                  || !PatchProxy.applyVoidTwoRefs(
                  recyclerView, newState, this, getClass(), "1")) {

                // Starting a drag also triggers a check, even if the list does not move
                // afterwards.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                  checkLoadMore(recyclerView);
                }
              }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
              if (!PatchProxy.isSupport(getClass())
                  || !PatchProxy.applyVoidThreeRefs(
                  recyclerView, dx, dy, this, getClass(), "2")) {
                // Only horizontal movement counts; a purely vertical scroll with dx 0 is ignored.
                if (dx != 0) {
                  checkLoadMore(recyclerView);
                }
              }
            }

            public void checkLoadMore(RecyclerView recyclerView) {
              if (PatchProxy.applyVoidOneRefs(recyclerView, this, getClass(), "3")) {
                return;
              }
              // A RecyclerView with no child views never loads more.
              if (recyclerView.getChildCount() > 0) {
                // The pager must hold items and report more pages
                PagedList currentPager = pager;
                Object result = PatchProxy.applyOneRefs(currentPager, null, PageListUtils.class, "1");
                // A hook result other than PatchProxyResult.class decides directly; otherwise
                // loading more needs a non-null pager whose item list is non-empty and whose
                // hasMore is true.
                boolean canLoadMore = result != PatchProxyResult.class
                        ? ((Boolean) result).booleanValue()
                        : currentPager != null && currentPager.getItems() != null
                            && !currentPager.getItems().isEmpty() && currentPager.hasMore();
                if (!canLoadMore) {
                  return;
                }
                // The next page loads only when the pager is non-empty and the list can no longer
                // scroll toward its end, that is, to the right.
                if (!pager.isEmpty() && !recyclerView.canScrollHorizontally(1)) {
                  pager.loadMore();
                }
              }
            }
          };

  public LoadMoreScrollPresenter(RecyclerView recyclerView, PagedList pager) {
    this.recyclerView = recyclerView;
    this.pager = pager;
  }

  @Override
  public void onBind() {
    if (PatchProxy.applyVoid(null, this, LoadMoreScrollPresenter.class, "1")) {
      return;
    }
    // Removing before adding keeps repeated binds from registering the listener twice, which would
    // run every check twice.
    recyclerView.removeOnScrollListener(scrollListener);
    recyclerView.addOnScrollListener(scrollListener);
  }

}
