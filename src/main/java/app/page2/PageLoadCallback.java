/*
 * Page-list observer that turns first-page loading events into refresh notifications on a
 * MapHostView: a start, a finish for a load not served from cache, and an error. Events for later
 * pages are ignored.
 */
package app.page2;

import com.kwai.robust.PatchProxy;

import loader.MapHostView;
import list.paging.DataEvent;
import paging.DataEvents;

public class PageLoadCallback implements DataEvent {
  public final MapHostView callback;

  @Override
  public final void onStartLoading(boolean firstPage, boolean fromCache) {
    if ((PatchProxy.isSupport(PageLoadCallback.class)
        && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), Boolean.valueOf(fromCache), this, PageLoadCallback.class, "1"))) {
      return;
    }
    // Only first-page loads count as a refresh. fromCache is not checked at start, so a cache load
    // also triggers onRefreshStart.
    if (!firstPage) {
      return;
    }
    this.callback.onRefreshStart();
  }

  @Override
  public final void onFinishLoading(boolean firstPage, boolean fromCache) {
    if ((PatchProxy.isSupport(PageLoadCallback.class)
        && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), Boolean.valueOf(fromCache), this, PageLoadCallback.class, "2"))) {
      return;
    }
    // A finish is reported only for a first page not served from cache. For example, (true, false)
    // calls onRefreshFinish, while (true, true) and any (false, …) do nothing. A cached first page
    // therefore gets onRefreshStart without a matching onRefreshFinish.
    if (firstPage) {
      if (!fromCache) {
        this.callback.onRefreshFinish();
      } else {
        return;
      }
    } else {
      return;
    }
  }

  @Override
  public void onDataModified(boolean modified) {
    // Modification events and isEnabled use the default behaviour from DataEvents.
    DataEvents.onDataModified(this, modified);
  }

  @Override
  public final void onError(boolean firstPage, Throwable error) {
    if ((PatchProxy.isSupport(PageLoadCallback.class)
        && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), error, this, PageLoadCallback.class, "3"))) {
      return;
    }
    // Errors on later pages are dropped, so the host sees only first-page failures.
    if (firstPage) {
      this.callback.onRefreshError(error);
    } else {
      return;
    }
  }

  @Override
  public boolean isEnabled() {
    return DataEvents.isEnabled(this);
  }

  public PageLoadCallback(MapHostView mapHostView) {
    this.callback = mapHostView;
  }
}
