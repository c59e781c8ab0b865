package yoda.bridge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import app.yoda.page.DefaultPageActionManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import testing.LinkedPages;
import yoda.webview.YodaComponentProvider;

/** The page's slide-back behavior call reaches the host page, which turns its swipe back off and on. */
@RunWith(RobolectricTestRunner.class)
public class BackBehaviorHandlerTest {

    @Test
    public void slideBackBehaviorReachesTheHostPage() throws Exception {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/slide");
        YodaBaseWebView webView = LinkedPages.webView(page);
        try {
            // The page's web view and screen; no page host of the tree sets a YodaComponentProvider, so the host is given here.
            DefaultPageActionManager host = new DefaultPageActionManager(page.get(), webView);
            webView.setManagerProvider((YodaComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{YodaComponentProvider.class},
                    (proxy, method, args) -> method.getName().equals("getTitleHolder") ? host : null));
            List<String> answers = new ArrayList<>();
            webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));

            new BackBehaviorHandler().handle(webView, "ui", "setSlideBackBehavior", "{\"behavior\":\"none\"}", "cb1");
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(host.swipeBackHelper.isEnabled());
            assertEquals(1, answers.size());
            assertTrue(answers.get(0), answers.get(0).startsWith("cb1 ") && answers.get(0).contains("\"result\":1"));

            new BackBehaviorHandler().handle(webView, "ui", "setSlideBackBehavior", "{\"behavior\":\"default\"}", "cb2");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(host.swipeBackHelper.isEnabled());
        } finally {
            page.destroy();
        }
    }
}
