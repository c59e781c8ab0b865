package app.pager2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Implements a {@link PagerEdgeSource} which automatically synchronizes with the
 * state of a {@link ViewPager}.
 */
public class ViewPagerEdgeTracker implements PagerEdgeSource, ViewPager.OnPageChangeListener {
  public final ViewPager pager;
  public int currentPage = 0;
  public float pageOffset;

  public ViewPagerEdgeTracker(ViewPager pager) {
    this.pager = pager;
    pager.addOnPageChangeListener(this);
    // Seeded from the pager, since onPageScrolled may not fire before the first edge query.
    currentPage = pager.getCurrentItem();
    pageOffset = 0;
  }

  @Override
  public View getView() {
    return pager;
  }

  @Override
  public boolean isAtEnd() {
    // A page is "at the end" only if it is completely on the last page
    return (currentPage == pager.getAdapter().getCount() - 1) && pageOffset == 0;
  }

  @Override
  public boolean isAtStart() {
    // We are deciding that the start is not "at start"
    // *unless* the ViewPager is showing the first page and isn't in-between pages
    return currentPage == 0 && pageOffset == 0;
  }

  @Override
  public void onPageSelected(int newPage) {
    // do nothing, will wait for onPageScrolled
  }

  @Override
  public void onPageScrolled(int pageIndex, float percentageScrolled, int wholeScrolledPixels) {
    // Scroll callbacks report the left page plus a 0..1 fraction, so both fields stay consistent
    // while dragging.
    currentPage = pageIndex;
    pageOffset = percentageScrolled;
  }

  @Override
  public void onPageScrollStateChanged(int arg0) {
    // do nothing
  }
}
