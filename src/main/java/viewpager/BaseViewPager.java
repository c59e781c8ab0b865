package viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import pageradapter.BasePagerAdapter;

/**
 * The app's ViewPager base: its adapter is a BasePagerAdapter, scroll offsets handed down by a
 * nested-scroll parent go through dispatchScrollBy, and stopCurrentPageScroll lets subclasses stop
 * the fling of the page on show.
 */
public class BaseViewPager extends ViewPager {
    private boolean scrollable = true;

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter when it is the app's BasePagerAdapter, else null. */
    @Override
    public BasePagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof BasePagerAdapter ? (BasePagerAdapter) adapter : null;
    }

    /** With false, swiping no longer changes the page (setCurrentItem still does). */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    /** Scrolls the pager by the given offset. */
    public void dispatchScrollBy(int x, int y) {
        scrollBy(x, y);
    }

    /** Stops a running scroll of the current page; the pager itself has none to stop. */
    public void stopCurrentPageScroll() {
    }
}
