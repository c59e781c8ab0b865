package com.kwai.library.widget.viewpager.tabstrip;

/**
 * One tab of a strip with what it opens: the strip's tab view and the page content of type T.
 */
public class TabItem<T> {
    public final PagerSlidingTabStrip.Tab tab;
    public final T content;

    public TabItem(PagerSlidingTabStrip.Tab tab, T content) {
        this.tab = tab;
        this.content = content;
    }
}
