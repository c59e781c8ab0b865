/*
 * Declares data-source callbacks to list all items, items at an offset and pending items, to
 * report a DataState, and to clear.
 */
package app.danmaku.panel;

import com.kwai.feature.api.danmaku.utils.DataState;

import java.util.List;

public interface PanelDataSource extends PanelCallback {
  List<Object> getItems();

  List<Object> getItemsAt(long offset);

  List<Object> getPendingItems();

  DataState getDataState();

  void clear();
}
