package com.kwai.library.widget.viewpager.tabstrip;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Binds one tab of a PagerSlidingTabStrip to the fragment it shows. */
public class TabFragmentDelegate {
    public final PagerSlidingTabStrip.Tab tab;
    public final Class<? extends Fragment> fragmentClass;
    public final Bundle args;

    public TabFragmentDelegate(PagerSlidingTabStrip.Tab tab, Class<? extends Fragment> fragmentClass, Bundle args) {
        this.tab = tab;
        this.fragmentClass = fragmentClass;
        this.args = args;
    }

    /** Called once the pager has made (or restored) the tab's fragment at position. */
    public void onSetupFragment(int position, Fragment fragment) {
    }
}
