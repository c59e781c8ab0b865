/*
 * Declares callbacks for showing or hiding a typed anchor view and for open and close events.
 */
package app.danmaku.panel;

import com.kwai.feature.api.danmaku.model.DanmakuSettingAnchorViewType;

public interface AnchorViewController extends PanelCallback {
  void setAnchorView(boolean isVisible, DanmakuSettingAnchorViewType anchorViewType);

  void setVisibility(boolean isVisible);

  void onOpen();

  void onClosed();
}
