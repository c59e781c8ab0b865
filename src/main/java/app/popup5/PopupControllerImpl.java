/*
 * Keeps bubble and dialog popup options in two caches that one EventData registry wraps. Each add
 * method turns a config list into a map from item id to an option. The option's level or show type
 * comes from the item, and its index comes from the item's position in the list. The method then
 * stores that map in the matching cache under the caller's key.
 */
package app.popup5;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import androidx.annotation.NonNull;

import registry.EventData;

import bubblecache.BubbleCache;
import dialogcache.DialogCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utility.CollectionUtils;

public class PopupControllerImpl implements PopupController {

  public final DialogCache dialogCache = new DialogCache();

  public final BubbleCache bubbleCache = new BubbleCache();

  /**
   * Java runs field initializers in textual order, so this line must stay below the two caches;
   * placed above them, it would receive nulls.
   */
  public final EventData popupRegistry = new EventData(this.dialogCache, this.bubbleCache);

  @Override
  public EventData getPopupRegistry() {
    return this.popupRegistry;
  }

  @Override
  public void addBubbleConfigs(@NonNull String key, List<BubbleConfigItem> configItems, boolean overrideExisting) {
    // When PatchProxy handles the call, the rest of the method is skipped.
    if (PatchProxy.isSupport(PopupControllerImpl.class) && PatchProxy.applyVoidThreeRefs(key, configItems, overrideExisting, this, PopupControllerImpl.class, "2")) {
      return;
    }
    // An empty list does nothing, and a key already cached is kept unless overrideExisting is
    // true.
    if (CollectionUtils.isEmpty(configItems) || !overrideExisting && this.bubbleCache.contains(key)) {
      return;
    }

    Map<String, KwaiBubbleOption> map = new HashMap<String, KwaiBubbleOption>();

    for(int i = 0; i < configItems.size(); ++i) {
      BubbleConfigItem item = configItems.get(i);
      KwaiBubbleOption.Level[] levels = KwaiBubbleOption.Level.values();
      // The item's level maps to the option level with the same ordinal, and ordinals beyond the
      // option enum are skipped. The loop index becomes the option's second argument, so list
      // order is kept. A duplicate id keeps the later item, because HashMap.put replaces it.
      if (item.mLevel.ordinal() < levels.length) {
        KwaiBubbleOption option = new KwaiBubbleOption(levels[item.mLevel.ordinal()], i);
        map.put(item.mId, option);
      }
    }

    // If no item mapped, the cache stays unchanged, so an existing entry for the key survives even
    // when override is on.
    if (map.isEmpty()) {
      return;
    }

    this.bubbleCache.put(map, key);
  }

  @Override
  public void addDialogConfigs(@NonNull String key, List<DialogConfigItem> configItems, boolean overrideExisting) {
    if (PatchProxy.isSupport(PopupControllerImpl.class) && PatchProxy.applyVoidThreeRefs(key, configItems, overrideExisting, this, PopupControllerImpl.class, "1")) {
      return;
    }
    if (CollectionUtils.isEmpty(configItems) || !overrideExisting && this.dialogCache.contains(key)) {
      return;
    }

    Map<String, KwaiDialogOption> map = new HashMap<>();

    for(int i = 0; i < configItems.size(); ++i) {
      DialogConfigItem configItem = configItems.get(i);

      KwaiDialogOption.ShowType[] showTypes = KwaiDialogOption.ShowType.values();
      // This uses the same ordinal mapping as for bubbles: a show type with ordinal 1 becomes the
      // second KwaiDialogOption.ShowType value.
      if (configItem.mShowType.ordinal() < showTypes.length) {
        KwaiDialogOption option = new KwaiDialogOption(showTypes[configItem.mShowType.ordinal()], i);
        map.put(configItem.mId, option);
      }
    }

    if (map.isEmpty()) {
      return;
    }

    this.dialogCache.put(map, key);
  }
}
