/*
 * Contract for a popup configuration store that exposes its registry and accepts bubble and dialog
 * config lists grouped under a string key, with a flag that decides whether an existing key is
 * replaced.
 */
package app.popup5;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;

import androidx.annotation.NonNull;

import registry.EventData;

import java.util.List;

public interface PopupController {

  EventData getPopupRegistry();

  void addBubbleConfigs(@NonNull String key, List<BubbleConfigItem> configItems, boolean overrideExisting);

  void addDialogConfigs(@NonNull String key, List<DialogConfigItem> configItems, boolean overrideExisting);
}
