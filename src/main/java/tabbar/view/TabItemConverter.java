/*
 * Turns a TabConfig into the TabItem model that TabBarPresenter consumes. One shared instance is
 * created in the static block.
 */
package tabbar.view;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import tabmodel.TabConfig;
import tabmodel.TabContent;
import tabmodel.TabItem;

public final class TabItemConverter {
    public static final TabItemConverter INSTANCE;

    static {
        TabItemConverter converter = new TabItemConverter();
        INSTANCE = converter;
    }

    /**
     * Copies tag, URL, icon and title, and always sets the type to krn, so selectTab builds an
     * LLKrnFragment for these tabs unless the tag is home. A null config throws at the first
     * getter, unless the hook answers first.
     */
    public final TabItem toTabItem(TabConfig item) {
        Object result = PatchProxy.applyOneRefs(item, this, TabItemConverter.class, "2");
        if (result != PatchProxyResult.class) {
            return (TabItem) result;
        }
        TabItem tabItem = new TabItem();
        tabItem.setMTag(item.getTag());
        tabItem.setMType("krn");
        tabItem.setMUrl(item.getUrl());
        TabContent content = new TabContent();
        content.setMIcon(item.getIcon());
        content.setMTitle(item.getTitle());
        tabItem.setMContent(content);
        return tabItem;
    }
}
