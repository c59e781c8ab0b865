package com.kwai.kds.krn.api.page.tabs;

import com.google.android.material.appbar.AppBarLayout;

/** What a multi-tab page offers to its React Native header and tab pages. */
public interface KrnMultiTabHost {
    String getSessionId();

    void selectTab(int position, boolean smoothScroll);

    void addScrollListener(TabScrollListener listener);

    void removeScrollListener(TabScrollListener listener);

    void setContainerScrollBehavior(int behavior);

    void updatePagerScrollable(int behavior);

    void registerContainerScrollKey(int containerId, int viewId, String key);

    void registerPagerScrollKey(int containerId, int viewId, String key);

    void removeContainerScrollKey(String key);

    void removePagerScrollKey(String key);

    void refreshPage();

    /** Told the collapse distance of the native header whenever it changes. */
    interface TabScrollListener {
        void onScroll(AppBarLayout appBarLayout, int scrollY);
    }

    /** Receives the tab list sent by the React Native header. */
    interface TabKeyListener {
        void onTabDataReceived(KrnMultiTransData data);
    }
}
