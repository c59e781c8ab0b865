/*
 * Answers the home page's current tab index from the tab view kept statically on the home
 * activity, or -1 when that tab view or its manager is absent.
 */
package homepage;

import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.llmerchant.tabview.Tabview;

import tabbar.view.TabBarPresenter;

/** The home page's service, read from the home activity's tab bar. */
public final class HomePagePlugin implements HomePageService {
    private static final HomePagePlugin INSTANCE = new HomePagePlugin();

    private HomePagePlugin() {
    }

    public static HomePageService getInstance() {
        return INSTANCE;
    }

    @Override
    public int getCurrentTabIndex() {
        Tabview tabview = LLHomeActivity.tabview;
        TabBarPresenter tabBar = tabview == null ? null : tabview.getTabviewManager();
        // The presenter's current tag is looked up by its own getTabIndex, and whatever index that
        // returns is passed on unchanged.
        return tabBar == null ? -1 : tabBar.getTabIndex(tabBar.currentTag);
    }
}
