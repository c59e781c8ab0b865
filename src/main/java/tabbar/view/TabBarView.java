/*
 * Tab bar contract: bind a model with an activity, select a tab, update a red dot, and expose
 * subjects for tab changes and page loads.
 */
package tabbar.view;

import androidx.fragment.app.FragmentActivity;

import tabmodel.RedDotModel;
import tabmodel.TabBarModel;
import tabmodel.TabChangeEvent;
import tabmodel.TabItem;

public interface TabBarView {
    void bindTabs(FragmentActivity activity, TabBarModel tabBarModel);

    io.reactivex.subjects.PublishSubject<TabChangeEvent> getTabChangedObserver();

    void selectTab(TabItem tabItem);

    void updateRedDot(RedDotModel redDotModel);

    io.reactivex.subjects.PublishSubject<String> getPageLoadedObserver();
}
