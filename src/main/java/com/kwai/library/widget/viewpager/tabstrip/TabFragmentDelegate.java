package com.kwai.library.widget.viewpager.tabstrip;

/** Binds one tab of a PagerSlidingTabStrip to the fragment it shows. */
public class TabFragmentDelegate {
}
