package app.pager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** The ViewPager of one tab container, handed to its TabController and TabPagerSync. */
public interface ViewPagerProvider {
    /** Called after the pager has taken in a change of its adapter's data. */
    interface DataSetChangeListener {
        void onDataSetChangeFinished();
    }

    ViewPager getViewPager();

    void setAdapter(PagerAdapter adapter);

    int getCurrentItem();

    /** Moves to the page; reason says who asked (init, user click, dataSetChangeFinish ...). */
    void setCurrentItem(int index, boolean smoothScroll, String reason);

    void setOffscreenCount(int count, boolean keepLoaded);

    void addOnAdapterChangeListener(ViewPager.OnAdapterChangeListener listener);

    void setPageChangeListener(ViewPager.OnPageChangeListener listener);

    void setDataSetChangeListener(DataSetChangeListener listener);
}
