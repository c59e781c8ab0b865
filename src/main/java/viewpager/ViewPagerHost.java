package viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager view group the slide actions act on: page listeners and the current item.
 */
public class ViewPagerHost extends ViewPager {
    public ViewPagerHost(Context context) {
        super(context);
    }

    public ViewPagerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPageListener(ViewPager.OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    public void removePageListener(ViewPager.OnPageChangeListener listener) {
        removeOnPageChangeListener(listener);
    }
}
