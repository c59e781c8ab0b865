package app.fragment.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.WindowManager;

import com.kwai.component.welvilio.detail.KoiHalfRnFragment;
import com.kwai.component.welvilio.detail.KoiKrnDetailUriHandler2;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testing.LinkedPages;

/** A page's fans-group link opens its half-screen dialog, whose container takes a wrapping height in landscape. */
@RunWith(RobolectricTestRunner.class)
public class DialogWindowConfigurerTest {

    @After
    public void clearLastOpen() {
        KoiKrnDetailUriHandler2.lastClickTime = 0;
    }

    @Test
    @Config(qualifiers = "land")
    public void aPageOpensTheFansGroupDialogWrappedInLandscape() {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/fans");
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        // the link ignores a second open within a second of the last one
        SystemClock.setCurrentTimeMillis(SystemClock.elapsedRealtime() + 5000);

        webView.getJavascriptBridge().invoke("platform", "loadUri",
                "{\"url\":\"kwai://koiPage?bundleId=EcologyKoi&componentName=Page&userID=42\"}", "koi");
        KoiHalfRnFragment dialog = null;
        for (int i = 0; i < 20 && dialog == null; i++) {
            ShadowLooper.idleMainLooper();
            page.get().getSupportFragmentManager().executePendingTransactions();
            dialog = (KoiHalfRnFragment) page.get().getSupportFragmentManager().findFragmentByTag("KoiHalfRnFragment");
        }

        assertTrue(answers.toString(), answers.get(0).startsWith("koi {\"result\":1,"));
        // the fans-group page then sizes its window itself; the container keeps the height it was given
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, dialog.height);
        page.destroy();
    }
}
