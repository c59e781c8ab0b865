/*
 * Puts dialog and bubble configs into the mock startup answer and checks that the dialog config is
 * saved under "DialogConfig". A later answer whose config is not a list must leave the saved value
 * as it was. Running slot 43's `afterInit` then loads the saved configs into the popup
 * controller's caches under the key "". Dialog priority follows list order, and a dialog with no
 * showType gets FIRST.
 */
package com.kwai.framework.ui.popupmanager;

import static org.junit.Assert.assertEquals;

import app.init.InitModuleRegistry;
import app.popup5.DefaultPreferenceHolder;
import app.popup5.PopupControllerImpl;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import service.ServiceLocator;
import testing.StartupAnswers;

/** The startup answer's popup config is saved where the popup init module reads it; the next start gives it to the popup manager. */
@RunWith(RobolectricTestRunner.class)
public class PopupConfigConsumerTest {

    @After
    public void tearDown() {
        // Nulls both configs in the startup answer so that other tests' startup requests do not
        // save them.
        ApiServer.get().startup.put("dialogConfig", JsonNull.INSTANCE);
        ApiServer.get().startup.put("bubblePriorityList", JsonNull.INSTANCE);
        PopupControllerImpl controller = ServiceLocator.get(-799467951);
        controller.dialogCache.options.remove("");
        controller.bubbleCache.options.remove("");
    }

    @Test
    public void popupConfigOfTheStartupAnswerReachesThePopupManagerByKey() throws Exception {
        ApiServer.get().startup.put("dialogConfig",
                JsonParser.parseString("[{\"id\":\"coupon\",\"showType\":\"second\"},{\"id\":\"upgrade\"}]"));
        ApiServer.get().startup.put("bubblePriorityList", JsonParser.parseString("[{\"id\":\"guide\",\"level\":\"high\"}]"));
        // Polls the saved preference until it contains "coupon", meaning the answer was saved.
        StartupAnswers.request(() -> DefaultPreferenceHolder.defaultPreferences.getString("DialogConfig", "").contains("coupon"));
        String saved = DefaultPreferenceHolder.defaultPreferences.getString("DialogConfig", "");
        // A dialog config that is no list leaves the saved one as it was.
        ApiServer.get().startup.put("dialogConfig", new JsonPrimitive("none"));
        StartupAnswers.request(() -> true);
        assertEquals(saved, DefaultPreferenceHolder.defaultPreferences.getString("DialogConfig", ""));

        // The next start's popup init module loads the saved config.
        InitModuleRegistry.createModule(43).afterInit();
        PopupControllerImpl controller = ServiceLocator.get(-799467951);
        // Polls up to 100 times at 50 ms, about 5 seconds, until both caches hold the "" key,
        // since the load runs off the test thread.
        for (int i = 0; i < 100 && !(controller.bubbleCache.options.containsKey("") && controller.dialogCache.options.containsKey("")); i++) {
            Thread.sleep(50);
        }

        Map<String, KwaiDialogOption> dialogs = controller.dialogCache.options.get("");
        assertEquals(KwaiDialogOption.ShowType.SECOND, dialogs.get("coupon").showType);
        // Priority is the list position: "coupon" is entry 0, "upgrade" entry 1.
        assertEquals(0, dialogs.get("coupon").priority);
        // "upgrade" has no showType in the answer and comes out as FIRST.
        assertEquals(KwaiDialogOption.ShowType.FIRST, dialogs.get("upgrade").showType);
        assertEquals(1, dialogs.get("upgrade").priority);
        assertEquals(KwaiBubbleOption.Level.HIGH, controller.bubbleCache.options.get("").get("guide").level);
    }
}
