/*
 * Declares callbacks to create a panel view or attach one to a parent, each handed an EndCallback,
 * and to collapse it.
 */
package app.danmaku.panel;

import android.view.View;
import android.view.ViewGroup;

import panelapi.EndCallback;

public interface DanmakuPanelView extends PanelCallback {
  View createPanelView(EndCallback endCallback);

  void attachPanel(ViewGroup parent, EndCallback endCallback);

  void setCollapsed(boolean collapsed);
}
