/*
 * Builds the album home page through its view binder: it adds a tab strip to the binder's header
 * and gives the binder's pager one page that holds the asset fragment. That asset fragment lives
 * as long as this fragment. The strip gets two listeners created with this fragment.
 * updateTabStripLayout re-centres the tabs, and it does nothing once onDestroyView has cleared the
 * strip.
 */
package com.velbeno.gifshow.album.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.velbeno.gifshow.album.viewbinder.DefaultAlbumHomeFragmentViewBinder;

import album.home.ui.TabStripLayoutListener;
import album.home.ui.TabStripListener;

/**
 * The album's home page: the media tab strip above the pager of asset lists.
 */
public class AlbumHomeFragment extends Fragment {
    public PagerSlidingTabStrip mTabStrip;
    private final DefaultAlbumHomeFragmentViewBinder viewBinder = new DefaultAlbumHomeFragmentViewBinder(this);
    /**
     * The pager's getItem and getAssetFragment return this same instance, so callers reach the
     * page the pager shows.
     */
    private final AlbumAssetFragment assetFragment = new AlbumAssetFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = viewBinder.createView(inflater, container, savedInstanceState);
        viewBinder.bindViews(view);
        // A new strip is made each time the view is created. It joins the header only when the
        // header is a ViewGroup; otherwise it is never shown.
        mTabStrip = new PagerSlidingTabStrip(inflater.getContext());
        if (viewBinder.getHeaderView() instanceof ViewGroup) {
            ((ViewGroup) viewBinder.getHeaderView()).addView(mTabStrip);
        }
        mTabStrip.setOnTabStripLaidOutListener(new TabStripListener(this));
        mTabStrip.getViewTreeObserver().addOnGlobalLayoutListener(new TabStripLayoutListener(this));
        if (viewBinder.getViewPager() != null) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page reaches the resumed
            // state, and with a single page that is the asset fragment.
            viewBinder.getViewPager().setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return assetFragment;
                }

                @Override
                public int getCount() {
                    return 1;
                }
            });
        }
        return view;
    }

    public AlbumAssetFragment getAssetFragment() {
        return assetFragment;
    }

    /** Centres the tabs in the strip while they are narrower than it. */
    public void updateTabStripLayout() {
        if (mTabStrip == null) {
            return;
        }
        // Example: with a strip 1080 wide and tabs 600 wide, free is 480 and the tabs shift 240
        // right. When the tabs are wider than the strip, free is at most 0, there is no shift, and
        // the tabs start at the left edge.
        int free = mTabStrip.getWidth() - mTabStrip.getTabsContainer().getWidth();
        mTabStrip.getTabsContainer().setTranslationX(free > 0 ? free / 2f : 0f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinder.onDestroy();
        // Cleared so that updateTabStripLayout returns early once the view is gone.
        mTabStrip = null;
    }
}
