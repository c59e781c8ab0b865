package app.popup5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;
import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import service.ServiceLocator;

public class PopupManagerTest {

  private static DialogConfigItem dialog(String id, DialogConfigItem.ShowType type) {
    DialogConfigItem item = new DialogConfigItem();
    item.mId = id;
    item.mShowType = type;
    return item;
  }

  private static BubbleConfigItem bubble(String id, BubbleConfigItem.Level level) {
    BubbleConfigItem item = new BubbleConfigItem();
    item.mId = id;
    item.mLevel = level;
    return item;
  }

  @Test
  public void dialogConfigsKeepListOrderAsPriorityAndAKeyIsKeptUnlessOverridden() {
    PopupControllerImpl controller = (PopupControllerImpl) ServiceLocator.get(-799467951);
    PopupManager.addDialogConfigs("home", Arrays.asList(dialog("a", DialogConfigItem.ShowType.THIRD),
        dialog("b", DialogConfigItem.ShowType.FIRST)), false);
    Map<String, KwaiDialogOption> home = controller.dialogCache.options.get("home");
    assertEquals(KwaiDialogOption.ShowType.THIRD, home.get("a").showType);
    assertEquals(1, home.get("b").priority);

    PopupManager.addDialogConfigs("home", Collections.singletonList(dialog("c", DialogConfigItem.ShowType.SECOND)), false);
    assertSame(home, controller.dialogCache.options.get("home"));
    PopupManager.addDialogConfigs("home", Collections.singletonList(dialog("c", DialogConfigItem.ShowType.SECOND)), true);
    assertEquals(Collections.singleton("c"), controller.dialogCache.options.get("home").keySet());
  }

  @Test
  public void emptyBubbleListsAreIgnoredAndDuplicateIdsKeepTheLast() {
    PopupControllerImpl controller = (PopupControllerImpl) ServiceLocator.get(-799467951);
    PopupManager.addBubbleConfigs("empty", Collections.emptyList(), true);
    assertFalse(controller.bubbleCache.contains("empty"));
    PopupManager.addBubbleConfigs("feed", Arrays.asList(bubble("x", BubbleConfigItem.Level.LOW),
        bubble("x", BubbleConfigItem.Level.HIGH)), false);
    KwaiBubbleOption x = controller.bubbleCache.options.get("feed").get("x");
    assertEquals(KwaiBubbleOption.Level.HIGH, x.level);
    assertEquals(1, x.priority);
  }
}
