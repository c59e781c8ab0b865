/*
 * Declares callbacks to build a TabPanel for an index and QPhoto, to set a title, and to register
 * a Pair2 of a flag and a string.
 */
package app.danmaku.panel;

import com.kwai.component.tabs.panel.TabPanel;
import com.velbeno.gifshow.entity.QPhoto;

import functional.Pair2;

public interface TabPanelCallback extends PanelCallback {
  TabPanel createTabPanel(int index, QPhoto photo);

  void setTitle(String title);

  void registerCallback(Pair2<Boolean, String> callback);
}
