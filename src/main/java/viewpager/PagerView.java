package viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kwai.library.groot.framework.viewpager.constant.GrootTargetBoundUpdatedType;

import app.pager.BasePagerAdapter;

/**
 * The slide (groot) pager view that a BasePagerAdapter drives: it hands itself to the adapter,
 * tells it which page was selected and whether the user is dragging, lands on a pinned target
 * page after a data change, and lays the pages out again once deferred fragment transactions ran.
 */
public class PagerView extends ViewPagerHost {
    /** True from the start of a user drag until the pager is idle again. */
    public boolean userScrolling;
    /** Page to land on when the adapter's data changes; -1 for none. */
    public int targetItemPosition = -1;
    /** Set while the adapter waits for the current page to be drawn before loading its neighbours. */
    public boolean notifyLazyLoad;
    /** The last reason the target bound moved. */
    public GrootTargetBoundUpdatedType targetBoundUpdatedType;

    // Registered after the pager's own observer is set, so it runs once the pager took in the change.
    private final DataSetObserver targetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (targetItemPosition >= 0) {
                setCurrentItem(targetItemPosition, false);
            }
        }
    };

    public PagerView(Context context) {
        super(context);
        init();
    }

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getAdapter() instanceof BasePagerAdapter) {
                    ((BasePagerAdapter) getAdapter()).onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_DRAGGING) {
                    userScrolling = true;
                } else if (state == SCROLL_STATE_IDLE) {
                    userScrolling = false;
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(targetObserver);
        }
        if (adapter instanceof BasePagerAdapter) {
            ((BasePagerAdapter) adapter).viewPager = this;
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(targetObserver);
        }
    }

    /** Lays the pages out again after fragment transactions added or removed their views. */
    public void flush() {
        requestLayout();
        invalidate();
    }

    public void selectItem(int position, boolean smoothScroll) {
        setCurrentItem(position, smoothScroll);
    }

    public void setTargetItemPosition(int position) {
        this.targetItemPosition = position;
    }

    public void setNotifyLazyLoad(boolean notify) {
        this.notifyLazyLoad = notify;
    }

    public void updateTargetBound(GrootTargetBoundUpdatedType type) {
        this.targetBoundUpdatedType = type;
    }

    /** Moves to the page; with always, the pages are laid out again even when it is the current one. */
    public void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
        setCurrentItem(item, smoothScroll);
        if (always) {
            requestLayout();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The current page is drawn: the adapter may load its neighbours now instead of after its delay.
        if (notifyLazyLoad && getAdapter() instanceof BasePagerAdapter) {
            notifyLazyLoad = false;
            post(((BasePagerAdapter) getAdapter()).delayedRunnable);
        }
    }
}
