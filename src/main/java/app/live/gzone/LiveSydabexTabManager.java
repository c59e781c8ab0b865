/*
 * Interface for a store of LiveGzoneTab objects. Tabs are added one at a time, looked up by id or
 * by TabType, listed as a collection, counted and cleared.
 */
package app.live.gzone;

import com.kwai.live.gzone.tab.bean.LiveGzoneTab;

import java.util.Collection;

public interface LiveSydabexTabManager {
    void addTab(LiveGzoneTab tab);

    LiveGzoneTab getTabById(String id);
    LiveGzoneTab getTabByType(LiveGzoneTab.TabType type);

    Collection<LiveGzoneTab> getAllTabs();

    void clearTabs();

    int getTabCount();
}
