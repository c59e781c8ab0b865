/*
 * Feeds a prefetcher with the items of a list-backed data source, anchored at a list position.
 * Scroll and load-state events reach subclasses through two listener fields that forward to
 * abstract hooks. prefetch() looks up the first visible position and hands it to
 * addPrefetchData(). addPrefetchData() records the position and, when prefetch is enabled and the
 * source has valid items, refills the shared prefetchList and gives it to the prefetcher. Resume
 * and tab selection rerun addPrefetchData() at the stored position. onDestroy() detaches both
 * listeners from the pager and recycler view.
 */
package app.prefetch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.prefetch.log.PrefetchLog;

import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import list.paging.DataEvent;
import list.paging.PagedList;

import plugin.PluginLoaderContext;

import prefetch.core.PrefetchHelper;
import prefetch.core.impl.PrefetchHelperImpl;
import prefetch.params.PrefetchParams;
import prefetch.util.PrefetchUtil;

import ui.scroll.RecyclerViewPositionHelper;

public abstract class ListDataSourcePrefetcher<T> extends BaseDataSourcePrefetcher<T> {
  public RecyclerFragment<T> fragment;
  public RecyclerView recyclerView;
  public PagedList<?, T> pager;
  public PluginLoaderContext<T> dataSource;
  /**
   * Last position passed to addPrefetchData; it is reused on resume and tab selection and stays 0
   * until the first call.
   */
  public int currentPosition;
  public RecyclerViewPositionHelper visibleRange;

  public ListDataSourcePrefetcher(@NonNull final PrefetchParams params) {
    super(params);
  }

  public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
      ListDataSourcePrefetcher.this.onScrollStateChanged(view, newState);
    }

  };

  public final DataEvent loadListener = new DataEvent() {

    @Override
    public void onLoadStateChanged(boolean firstPage, boolean loading) {
      ListDataSourcePrefetcher.this.onLoadStateChanged(firstPage, loading);
    }

  };

  public abstract void onScrollStateChanged(@NonNull RecyclerView view, int newState);

  public abstract void onLoadStateChanged(boolean firstPage, boolean loading);

  @NonNull
  @Override
  public PrefetchHelper<T> createPrefetchHelper() {
    return new PrefetchHelperImpl<>(this, params);
  }

  @Override
  public void onBackToResume() {
    addPrefetchData(currentPosition, "BackToResume");
  }

  @Override
  public int getCurrentPosition() {
    return currentPosition;
  }

  @Override
  public void onTabPageSelected() {
    addPrefetchData(currentPosition, "TabPageSelected");
  }

  // 首个可见项的位置，没有列表时为 0
  private int getFirstVisiblePosition() {
    // The position helper is created lazily and then cached, so later calls keep using it even if
    // recyclerView is replaced afterwards.
    if (visibleRange == null && recyclerView != null) {
      visibleRange = RecyclerViewPositionHelper.create(recyclerView);
    }
    if (visibleRange != null) {
      return visibleRange.findFirstVisiblePosition();
    }
    return 0;
  }

  @Override
  public void prefetch(String reason) {
    int position = getFirstVisiblePosition();

    // A negative result means no item is visible, so nothing is queued and currentPosition keeps
    // its previous value.
    if (position < 0) {
      PrefetchLog.errorTagged("ListDataSourcePrefetcher", "prefetch item is invisible " + fragment);
      return;
    }
    addPrefetchData(position, reason);
  }

  public void addPrefetchData(int position, String reason) {
    PrefetchLog.errorTagged("ListDataSourcePrefetcher", "addPrefetchData due to " + reason);

    if (!checkEnablePrefetch()) {
      return;
    }
    // The position is stored before the item check, so it still updates when the data source is
    // null or holds no valid items.
    currentPosition = position;
    if ((dataSource != null) && (PrefetchUtil.isValid(dataSource.getItems()))) {
      final String name = getName();
      PrefetchLog.logWithExtra("ListDataSourcePrefetcher", "addPrefetchData", name);
      // Clearing first makes prefetchList mirror only the source's current items rather than
      // accumulating them across calls.
      prefetchList.clear();
      prefetchList.addAll(dataSource.getItems());
      prefetcher.setItems(prefetchList);
    }
  }

  @Override
  public void onStop() {
  }
  
  @Override
  public void onPause() {
  }
  
  @Override
  public void onDetach() {
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both listeners are removed here so the pager and recycler view stop calling back into this
    // object after destruction.
    if (pager != null) {
      pager.unregister(loadListener);
    }
    if (recyclerView != null) {
      recyclerView.removeOnScrollListener(scrollListener);
    }
  }

  @Override
  public int getPriority() {
    return 28;
  }
}
