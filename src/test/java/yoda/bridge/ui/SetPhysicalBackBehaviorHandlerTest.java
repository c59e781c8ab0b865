package yoda.bridge.ui;

import static org.junit.Assert.assertEquals;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testing.LinkedPages;

/** A linked page's Kwai.setPhysicalBackButton reaches the handler that the web container's start registers, which answers the page. */
@RunWith(RobolectricTestRunner.class)
public class SetPhysicalBackBehaviorHandlerTest {

    @Test
    public void aLinkedPageSettingItsBackButtonIsAnswered() {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/back");
        List<String> answers = new ArrayList<>();
        LinkedPages.webView(page).setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));

        LinkedPages.kwai(page).setPhysicalBackButton("{\"behavior\":\"close\",\"callback\":\"onBack\"}");
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("onBack {\"result\":1}"), answers);
        page.destroy();
    }
}
