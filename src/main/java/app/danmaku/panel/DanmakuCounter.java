/*
 * Declares show-count, extra-parameter and panel-dismissal callbacks, where the extra parameters
 * depend on a heat-map flag.
 */
package app.danmaku.panel;

import java.util.Map;

public interface DanmakuCounter extends PanelCallback {
  int getShowCount();

  Map<String, String> getExtraParams(boolean isHeatMap);

  void dismissPanel();
}
