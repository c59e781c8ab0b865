package viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.ViewPager;

import pager.OnPageIndexChangedListener;
import pager.PageScrollListener;
import pager.StateListener;

/**
 * The slide pager: keeps its scroll listeners, slide state listeners and attached views, and moves
 * between pages. Its page change listeners (the slide controllers and extra ones) hear every page
 * change; index listeners also hear the new index of a selected page.
 */
public class SlideViewPager extends PagerView {
    public final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    public final List<ViewPager.OnPageChangeListener> extraPageChangeListeners = new ArrayList<>();
    public final List<PageScrollListener> pageScrollListeners = new ArrayList<>();
    public final List<StateListener> stateListeners = new ArrayList<>();
    public final List<View> attachedViews = new ArrayList<>();

    public SlideViewPager(Context context) {
        super(context);
        dispatchPageChanges();
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatchPageChanges();
    }

    private List<ViewPager.OnPageChangeListener> listeners() {
        List<ViewPager.OnPageChangeListener> all = new ArrayList<>(pageChangeListeners);
        all.addAll(extraPageChangeListeners);
        return all;
    }

    private void dispatchPageChanges() {
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener listener : listeners()) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (ViewPager.OnPageChangeListener listener : listeners()) {
                    listener.onPageSelected(position);
                    if (listener instanceof OnPageIndexChangedListener) {
                        ((OnPageIndexChangedListener) listener).onPageIndexChanged(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener listener : listeners()) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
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
