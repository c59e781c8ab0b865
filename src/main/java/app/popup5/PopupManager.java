/*
 * Static entry point for popups. It holds one process-wide PopupPriorityManager and forwards
 * config reads and writes to the PopupController that ServiceLocator returns. The controller is
 * not cached, so every call repeats the lookup.
 */
package app.popup5;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;
import com.velbeno.gifshow.widget.popup.PopupPriorityManager;

import androidx.annotation.NonNull;

import service.ServiceLocator;

import registry.RuntimeConfig;

import java.util.List;

public final class PopupManager {

  public static final PopupPriorityManager priorityManager = new PopupPriorityManager();

  public static PopupPriorityManager getPriorityManager() {
    return priorityManager;
  }

  public static RuntimeConfig getPopupConfig() {
    // Reads the config field of the controller's EventData registry, the same object the
    // controller's add methods feed through their caches.
    return ((PopupController) ServiceLocator.get(-799467951)).getPopupRegistry().config;
  }

  /**
   * Passes the arguments through unchanged; the skip, override and empty-list rules live in the
   * controller's implementation.
   */
  public static void addBubbleConfigs(@NonNull String key, List<BubbleConfigItem> configItems, boolean overrideExisting) {
    ((PopupController) ServiceLocator.get(-799467951)).addBubbleConfigs(key, configItems, overrideExisting);
  }

  public static void addDialogConfigs(@NonNull String key, List<DialogConfigItem> configItems, boolean overrideExisting) {
    ((PopupController) ServiceLocator.get(-799467951)).addDialogConfigs(key, configItems, overrideExisting);
  }
}
