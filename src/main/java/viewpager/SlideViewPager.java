package viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pager.PageScrollListener;
import pager.StateListener;

/**
 * The slide pager: keeps its scroll listeners, slide state listeners and attached views, and moves
 * between pages.
 */
public class SlideViewPager extends ViewPagerHost {
    public final List<PageScrollListener> pageScrollListeners = new ArrayList<>();
    public final List<StateListener> stateListeners = new ArrayList<>();
    public final List<View> attachedViews = new ArrayList<>();

    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Jumps to the page at once. */
    public void setCurrentPage(int position) {
        setCurrentItem(position, false);
    }

    /** Moves to the page, scrolling smoothly when smooth is set. */
    public void scrollToPosition(boolean smooth, int position) {
        setCurrentItem(position, smooth);
    }
}
