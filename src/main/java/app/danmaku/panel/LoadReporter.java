/*
 * Declares callbacks to track a load by page, time and name, to mark load start, and to set a
 * DataListener.
 */
package app.danmaku.panel;

import panelapi.DataListener;

public interface LoadReporter extends PanelCallback {
  void trackLoad(String page, long currentTime, String name);

  void onLoadStart();

  void setDataListener(DataListener listener);
}
