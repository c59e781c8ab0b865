/*
 * Builds its own ViewPager and forwards the adapter, current item, offscreen limit and listeners
 * to it. setAdapter moves one data-set observer from the previous adapter to the new one before
 * the pager gets the adapter, so data changes reach the data-set change listener. A page change
 * listener set here replaces the one set before it.
 */
package viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.pager.ViewPagerProvider;

/** The container's own ViewPager (CalraRioContainerFragment builds one per container view). */
public class ViewPagerProviderImpl implements ViewPagerProvider {
    private static final String TAG = "ViewPagerProvider";

    public final ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private DataSetChangeListener dataSetChangeListener;
    private PagerAdapter observedAdapter;

    // PagerAdapter notifies the pager first and its registered observers after, so this runs once
    // the pager has taken in the change.
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (dataSetChangeListener != null) {
                dataSetChangeListener.onDataSetChangeFinished();
            }
        }
    };

    public ViewPagerProviderImpl(Context context) {
        viewPager = new ViewPager(context);
        // View.generateViewId keeps the ids of pagers built here distinct from each other and from
        // resource ids.
        viewPager.setId(View.generateViewId());
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Unregistering first also lets the same adapter be set twice, since registering an
        // observer that is already registered throws.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        viewPager.setAdapter(adapter);
    }

    @Override
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int index, boolean smoothScroll, String reason) {
        Log.d(TAG, "setCurrentItem " + index + " reason " + reason);
        // The reason is only logged, as in "setCurrentItem 3 reason swipe".
        viewPager.setCurrentItem(index, smoothScroll);
    }

    /** Every caller passes keepLoaded true; the limit is set as given. */
    @Override
    public void setOffscreenCount(int count, boolean keepLoaded) {
        // ViewPager raises a count below 1 to 1.
        viewPager.setOffscreenPageLimit(count);
    }

    @Override
    public void addOnAdapterChangeListener(ViewPager.OnAdapterChangeListener listener) {
        viewPager.addOnAdapterChangeListener(listener);
    }

    @Override
    public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Removing the earlier listener first keeps two from hearing every change; null only
        // clears it.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    @Override
    public void setDataSetChangeListener(DataSetChangeListener listener) {
        // The observer reads this field on each change, so null stops the callbacks without
        // touching the adapter.
        dataSetChangeListener = listener;
    }
}
