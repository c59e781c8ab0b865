package com.velbeno.gifshow.recycler.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.library.widget.viewpager.tabstrip.TabFragmentDelegate;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.List;

/**
 * Fragment with a tab strip over a view pager: subclasses give the layout, the strip and pager
 * ids and one delegate per tab; the pager starts at initialIndex.
 */
public abstract class TabHostFragment extends BaseFragment {
    public View rootView;
    public PagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;
    public TabFragmentAdapter adapter;
    public int initialIndex;

    public abstract int getLayoutResId();

    public abstract int getTabStripId();

    public abstract int getViewPagerId();

    public abstract List<TabFragmentDelegate> getTabFragmentDelegates();

    /** The page's presenter, bound by its host; none by default. */
    public PresenterV2 onCreatePresenter() {
        return new PresenterV2();
    }

    public PagerSlidingTabStrip getTabStrip() {
        return tabStrip;
    }

    /** Shows the tab at index; an index outside the tabs is ignored. */
    public void selectTab(int index) {
        if (viewPager != null && index >= 0 && index < adapter.getCount()) {
            viewPager.setCurrentItem(index);
        }
    }

    public void initAdapter() {
        adapter = new TabFragmentAdapter(getActivity(), getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(view, savedInstanceState);
    }

    /** Finds the strip and pager, fills the pager from the delegates and shows their tab views. */
    public void onInitView(View view, Bundle savedInstanceState) {
        tabStrip = view.findViewById(getTabStripId());
        viewPager = view.findViewById(getViewPagerId());
        initAdapter();
        List<TabFragmentDelegate> delegates = getTabFragmentDelegates();
        adapter.setFragmentDelegates(delegates);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        tabStrip.getTabsContainer().removeAllViews();
        for (int i = 0; i < delegates.size(); i++) {
            View tabView = delegates.get(i).tab.view;
            if (tabView != null) {
                tabStrip.addTab(i, tabView);
            }
        }
        if (initialIndex > 0 && initialIndex < adapter.getCount()) {
            viewPager.setCurrentItem(initialIndex, false);
        }
    }
}
