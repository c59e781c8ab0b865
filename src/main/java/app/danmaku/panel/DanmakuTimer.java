/*
 * Declares callbacks to read an offset time, optionally snapped, to set a delay, and to get the
 * selected MapMarker set.
 */
package app.danmaku.panel;

import panelmodel.MapMarker;

import java.util.Set;

public interface DanmakuTimer extends PanelCallback {
  long getOffsetTime(boolean snap);

  void setDelay(long delay);

  Set<MapMarker> getSelectedTags();
}
