/*
 * Singleton TabConfig of the mine tab, built from its tag, route, drawable icon and title.
 */
package tabmodel;

/**
 * The mine tab.
 */
public final class MineTab extends TabConfig {
    public static final MineTab INSTANCE = new MineTab();

    private MineTab() {
        super(TabConstants.MINE_TAG, TabConstants.MINE_URL, drawableUri(com.kuaishou.llcrm.R.drawable.ll_tab_mine), "我的");
    }
}
