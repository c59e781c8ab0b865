package com.kwai.library.widget.viewpager.tabstrip;

/** Tab strip over a view pager; Tab is one of its tabs. */
public class PagerSlidingTabStrip {

    public static class Tab {
    }
}
