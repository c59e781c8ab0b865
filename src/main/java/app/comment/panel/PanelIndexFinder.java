/*
 * Strategy that returns a list position for the given panel parameters; TabPanelIndexFinder
 * matches by tab index.
 */
package app.comment.panel;

import java.util.List;

/**
 * 查找要打开的面板的 index
 */
public interface PanelIndexFinder{
  int findIndex(List<com.kwai.component.tabs.panel.TabsPanelItem> panels, PanelParams params);
}
