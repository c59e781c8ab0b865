/*
 * Declares callbacks to set a list of any MapMarker subtype, to drop one item, and to set an
 * EventData holder.
 */
package app.danmaku.panel;

import panelapi.EventData;
import panelmodel.MapMarker;

import java.util.List;

public interface ItemListView extends PanelCallback {
  void setItems(List<? extends MapMarker> items);

  void onItemRemoved(MapMarker item);

  void setHolder(EventData holder);
}
