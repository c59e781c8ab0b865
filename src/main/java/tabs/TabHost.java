/*
 * Contract for a host of tabbed pages. It exposes tab state, provider, back stack and node info,
 * and resolves a Tab from an Intent or a TabNodeTree. It also tracks the current Page and handles
 * activity results and back presses.
 */
package tabs;

import android.app.Activity;
import android.content.Intent;

import backstack.BackStack;

import com.kwai.component.kcube.model.model.TabModel;

import calrario.tree.NodeHolder;
import calrario.tree.Tab;
import calrario.tree.TabNodeTree;

import page.Page;

import tabprovider.TabProvider;

import app.tabstate.TabState;

public interface TabHost {
    TabState getTabState();

    Tab findTab(TabNodeTree tree);

    TabProvider getTabProvider();

    void setTabModel(TabModel model);

    boolean isReady();

    Tab parseIntent(Intent intent);

    void setCurrentPage(Page page);

    Page getCurrentPage();

    void handleResult(Activity activity, int requestCode);

    BackStack getBackStack();

    boolean isBackHandled(Activity activity);

    NodeHolder getTabsInfo();
}
