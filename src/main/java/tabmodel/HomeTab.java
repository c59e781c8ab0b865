/*
 * Singleton TabConfig of the home tab, with its tag, KRN route, bundled icon and title.
 */
package tabmodel;

/**
 * The home tab.
 */
public final class HomeTab extends TabConfig {
    public static final HomeTab INSTANCE = new HomeTab();

    private HomeTab() {
        super(TabConstants.HOME_TAG, TabConstants.HOME_URL, drawableUri(com.kuaishou.llcrm.R.drawable.ll_tab_home), "首页");
    }
}
