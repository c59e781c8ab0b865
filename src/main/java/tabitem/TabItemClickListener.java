/*
 * A click listener tied to one tab item; a click asks the tab view's presenter to select that tab.
 */
package tabitem;

import android.view.View;

import tabbar.view.TabBarPresenter;
import tabmodel.TabItem;

/**
 * A click on a tab item selects that tab.
 */
public final class TabItemClickListener implements View.OnClickListener {
    public final TabItemViewBinder binder;
    public final TabItem tabItem;

    public TabItemClickListener(TabItemViewBinder binder, TabItem tabItem) {
        this.binder = binder;
        this.tabItem = tabItem;
    }

    @Override
    public void onClick(View view) {
        // The click does nothing when the binder has no tab view or the tab view has no presenter
        // yet.
        TabBarPresenter presenter = binder.tabview != null ? binder.tabview.getTabviewManager() : null;
        if (presenter != null) {
            presenter.selectTab(tabItem);
        }
    }
}
