package com.kwai.framework.ui.popupmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import java.util.Map;

import app.popup5.DefaultPreferenceHolder;
import app.popup5.PopupController;
import dialogcache.DialogCache;
import env.RuntimeFlags;
import service.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After start-up the popup module loads the saved dialog priorities into the app's popup registry. */
@RunWith(RobolectricTestRunner.class)
public class PopupConfigInitModuleTest {

    @Test
    public void savedDialogConfigReachesRegistry() throws InterruptedException {
        assertTrue(RuntimeFlags.enabled);
        DefaultPreferenceHolder.defaultPreferences.edit()
                .putString("DialogConfig", "[{\"id\":\"upgrade\",\"showType\":\"second\"},{\"id\":\"rate\"}]")
                .commit();

        new PopupConfigInitModule().afterInit();

        DialogCache cache = (DialogCache) ((PopupController) ServiceLocator.get(-799467951)).getPopupRegistry().dialogCache;
        for (int i = 0; i < 100 && !cache.contains(""); i++) {
            Thread.sleep(20);
        }
        Map<String, KwaiDialogOption> options = cache.options.get("");
        assertEquals(KwaiDialogOption.ShowType.SECOND, options.get("upgrade").showType);
        assertEquals(0, options.get("upgrade").priority);
        assertEquals(1, options.get("rate").priority);
    }
}
