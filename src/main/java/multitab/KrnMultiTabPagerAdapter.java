/*
 * Pager adapter of the multi-tab page: setItems replaces the tab list, and getItem creates a
 * KrnMultiTabSubFragment with that tab's arguments. instantiateItem and destroyItem keep a
 * position-to-fragment map that getFragment reads for TabPagerHelper. Because getItemPosition
 * returns POSITION_NONE for every page, each notifyDataSetChanged makes the pager drop and rebuild
 * all pages.
 */
package multitab;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kwai.kds.krn.api.page.tabs.KrnMultiTabSubFragment;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import pager.TabPagerHelper;
import pageradapter.BasePagerAdapter;

/** Pager of the multi-tab page: one KrnMultiTabSubFragment per tab the header sent. */
public class KrnMultiTabPagerAdapter extends BasePagerAdapter implements TabPagerHelper.FragmentProvider {
    private final FragmentActivity activity;
    private final List<TabFragmentItem> items = new ArrayList<>();
    /**
     * Holds only fragments currently instantiated, keyed by position; a position not instantiated
     * or already destroyed gives null.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public KrnMultiTabPagerAdapter(FragmentActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    /** Replaces the tabs; every page is made again. */
    public void setItems(List<TabFragmentItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        KrnMultiTabSubFragment fragment = new KrnMultiTabSubFragment();
        fragment.setArguments(items.get(position).args);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Records whatever fragment the superclass returns for this position, so getFragment hands
        // out the instance the pager attached.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the superclass destroys the page, so getFragment stops returning it.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Treating every page as gone is what makes setItems rebuild all pages, even tabs whose
        // key did not change.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    @Override
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public int getTabCount() {
        return items.size();
    }

    /** The position of the tab with this key, or -1. */
    public int getTabIndex(String key) {
        for (int i = 0; i < items.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a null key matches the first tab with
            // a null key; for keys [a, b], key b gives 1.
            if (TextUtils.equals(items.get(i).key, key)) {
                return i;
            }
        }
        return -1;
    }

    public PagerSlidingTabStrip.Tab getTab(int position) {
        // Out-of-range positions give null here, while getPageTitle and getItem index the list
        // directly and throw.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return new PagerSlidingTabStrip.Tab(items.get(position).key, null);
    }
}
