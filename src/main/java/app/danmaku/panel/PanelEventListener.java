/*
 * Declares callbacks to refresh, to decide whether a QPhoto can be shown, to handle page
 * selection, and to set or add a RuntimeConfig listener.
 */
package app.danmaku.panel;

import com.velbeno.gifshow.entity.QPhoto;

import panelapi.RuntimeConfig;

public interface PanelEventListener extends PanelCallback {
  void onRefresh();

  boolean canShow(QPhoto photo);

  void onPageSelected(int page);

  void setListener(RuntimeConfig listener);

  void addListener(RuntimeConfig listener);
}
