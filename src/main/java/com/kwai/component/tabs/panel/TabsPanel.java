package com.kwai.component.tabs.panel;

import androidx.fragment.app.FragmentActivity;

import app.comment.panel.HostFragmentFactory;
import app.comment.panel.PanelCloseDispatcher;
import app.comment.panel.PanelParams;

import com.kwai.llmerchant.home.BackPressListener;
import com.velbeno.gifshow.activity.GifshowActivity;

import comment.panel2.PanelCloseListener;
import comment.panel2.PanelToggleAction;

import java.util.List;

/**
 * A tabbed half-screen panel in an activity: its host fragment is added to the container on the
 * first open, and every close event closes it.
 */
public class TabsPanel {

    /** Close events of the panel (1 close button, 2 a tab asked, 3 outside click or compact mode). */
    public interface Callback {
        void onPanelCloseEvent(int reason);

        default void onTabCloseEvent(int reason, TabsPanelItem item) {
            PanelCloseDispatcher.notifyPanelClosed(this, reason, item);
        }
    }

    /** A tab fragment that wants its tab's holder. */
    public interface PanelTabFragment {
        void setTabHolder(TabsPanelItem.TabHolder holder);
    }

    public final FragmentActivity activity;
    public final int containerId;
    public final TabsPanelConfig config;
    public final List<TabsPanelItem> tabs;
    public final HostFragmentFactory factory;
    public TabsPanelHostFragment host;
    /** Closes the shown panel on back in a GifshowActivity. */
    public final BackPressListener backAction = new PanelToggleAction(this);

    public TabsPanel(FragmentActivity activity, int containerId, TabsPanelConfig config,
            List<TabsPanelItem> tabs, HostFragmentFactory factory) {
        this.activity = activity;
        this.containerId = containerId;
        this.config = config;
        this.tabs = tabs;
        this.factory = factory;
    }

    public void open(PanelParams params) {
        if (host == null) {
            host = factory.create();
            host.config = config;
            host.tabs.addAll(tabs);
            host.setPanelCallback(new PanelCloseListener(this));
            activity.getSupportFragmentManager().beginTransaction().add(containerId, host).commitNow();
        }
        host.showPanel(params);
        if (activity instanceof GifshowActivity) {
            ((GifshowActivity) activity).addBackPressListener(backAction);
        }
    }

    public boolean isShowing() {
        return host != null && host.isPanelShowing();
    }

    public void close(boolean animated) {
        if (host != null) {
            host.hidePanel();
        }
    }

    public void release() {
        if (activity instanceof GifshowActivity) {
            ((GifshowActivity) activity).removeBackPressInterceptor(backAction);
        }
        if (host != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(host).commitNowAllowingStateLoss();
            host = null;
        }
    }
}
