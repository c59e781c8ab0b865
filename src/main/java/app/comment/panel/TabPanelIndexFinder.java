/*
 * Finds the position of the panel whose tabIndex equals the tab index in the given parameters, and
 * returns -1 when none matches.
 */
package app.comment.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

public class TabPanelIndexFinder implements PanelIndexFinder {

  @Override public int findIndex(List<com.kwai.component.tabs.panel.TabsPanelItem> panels, PanelParams params) {
    // A proxy result is unboxed as a Number and returned in place of the search.
    Object result = PatchProxy.applyTwoRefs(panels, params, this, TabPanelIndexFinder.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // params must not be null; a null params throws NullPointerException here.
    return findIndexByTab(panels, params.getTabIndex());
  }

  public int findIndexByTab(List<com.kwai.component.tabs.panel.TabsPanelItem> panels, int tab) {
    if (PatchProxy.isSupport(TabPanelIndexFinder.class)) {
      Object result = PatchProxy.applyTwoRefs(panels, tab, this, TabPanelIndexFinder.class, "2");
      if (result != PatchProxyResult.class) {
        return ((Number) result).intValue();
      }
    }
    // A null list or no match returns -1, and with duplicate tab indexes the first match wins.
    // Example: tabs [3, 5, 5] searched for tab 5 give position 1.
    if (panels != null) {
      for (int i = 0; i < panels.size(); i++) {
        if (panels.get(i).tabIndex == tab) {
          return i;
        }
      }
    }
    return -1;
  }

}
