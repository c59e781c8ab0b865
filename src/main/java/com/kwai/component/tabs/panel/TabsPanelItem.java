package com.kwai.component.tabs.panel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.comment.panel.PanelController;
import app.comment.panel.PanelParams;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

/**
 * One tab of a tabbed panel: its tab view, the fragment it shows and the hooks the host calls.
 */
public class TabsPanelItem {

    /** Tab number that PanelParams.getTabIndex() is matched against. */
    public int tabIndex;
    public String tabId;
    public int tabLayoutRes;
    public Class<? extends Fragment> fragmentClass;
    public Bundle fragmentArgs;
    public TabHolder tabHolder;
    public StateObserver stateObserver;
    public FragmentBinder fragmentBinder;
    public PresenterFactory presenterFactory;

    public TabsPanelItem(int tabIndex, String tabId, int tabLayoutRes,
            Class<? extends Fragment> fragmentClass, Bundle fragmentArgs) {
        this.tabIndex = tabIndex;
        this.tabId = tabId;
        this.tabLayoutRes = tabLayoutRes;
        this.fragmentClass = fragmentClass;
        this.fragmentArgs = fragmentArgs;
    }

    public String getTabId() {
        return tabId;
    }

    public TabHolder getTabHolder() {
        return tabHolder;
    }

    public StateObserver getStateObserver() {
        return stateObserver;
    }

    public FragmentBinder getFragmentBinder() {
        return fragmentBinder;
    }

    /** The tab's own presenter, or null when the tab has none. */
    public TabPresenter createPresenter() {
        return presenterFactory != null ? presenterFactory.create(this) : null;
    }

    /** Holds the controller the host hands to the tab while it is attached. */
    public static class TabHolder {
        public PanelController controller;
    }

    public interface StateObserver {
        void onTabCreated(PanelParams params);

        /** byVisibility is true for a plain show/hide (params null), false for a state change. */
        void onPanelStateChanged(boolean visible, boolean byVisibility, PanelParams params);
    }

    public interface FragmentBinder {
        void bind(BaseFragment fragment);
    }

    public interface PresenterFactory {
        TabPresenter create(TabsPanelItem item);
    }

    /** Presenter bound with the host's panel state. */
    public static class TabPresenter extends PresenterV2 {
    }
}
