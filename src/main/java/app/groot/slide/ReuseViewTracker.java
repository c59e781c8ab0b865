/*
 * Tracks views seen by a KwaiGrootViewPager and restores those listed as reused, but only when
 * GrootSlideConfig enables sliding or reuse. recoverView records each view once. If the view was
 * in the reused list, it takes it out and requests a new layout.
 */
package app.groot.slide;

import android.view.View;

import androidx.annotation.NonNull;

import com.kuaishou.llcrm.R;
import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import java.util.ArrayList;
import java.util.List;

import slideconfig.GrootSlideConfig;

public class ReuseViewTracker {
  @NonNull
  public final KwaiGrootViewPager pager;
  public final List<View> reusedViews = new ArrayList<>();
  public final List<View> trackedViews = new ArrayList<>();

  public ReuseViewTracker(@NonNull KwaiGrootViewPager pager) {
    this.pager = pager;
  }

  public final boolean isSlidingAllowed() {
    return GrootSlideConfig.slideModeEnabled || GrootSlideConfig.slideReuseEnabled;
  }

  public boolean isInSlideMode() {
    return GrootSlideConfig.slideModeEnabled;
  }

  /**
   * Returns true only when the view was in reusedViews; the view is added to trackedViews even
   * when it was not.
   */
  public boolean recoverView(View view, boolean isFourthPage) {
    if (!isSlidingAllowed()) {
      return false;
    }
    if (!trackedViews.contains(view)) {
      trackedViews.add(view);
    }
    if (reusedViews.contains(view)) {
      reusedViews.remove(view);
      view.requestLayout();
      // Outside slide mode the view is made visible again. Unless isFourthPage is set, it also
      // gets left 0 and right 0, a zero width, until the requested layout runs.
      if (!GrootSlideConfig.slideModeEnabled) {
        view.setVisibility(View.VISIBLE);
        if (!isFourthPage) {
          view.setLeft(0);
          view.setRight(0);
        }
      }
      return true;
    }
    return false;
  }

  public final boolean isRecyclable(View view) {
    // A null view counts as recyclable; otherwise only views without the slide_reuse_view tag are.
    return view == null || view.getTag(R.id.slide_reuse_view) == null;
  }
}
