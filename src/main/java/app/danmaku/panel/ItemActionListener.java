/*
 * Declares item callbacks for selection updates, click, long click and exposure, each with a
 * MapMarker and a string tag, plus raw touch events and close.
 */
package app.danmaku.panel;

import android.view.MotionEvent;

import panelmodel.MapMarker;

public interface ItemActionListener extends PanelCallback {
  void updateItem(MapMarker item, boolean isSelected, String tag);

  void onItemClick(MapMarker item, String tag);

  void onItemLongClick(MapMarker item, String tag);

  void onItemExposed(MapMarker item, String tag);

  void onTouchEvent(MotionEvent event);

  void onClose();
}
