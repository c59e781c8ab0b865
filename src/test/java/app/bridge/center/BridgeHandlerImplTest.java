package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.bridge.BridgeCenter;
import com.kwai.plugin.dva.Dva;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupConfig;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bridgebeans.DeviceInfo;
import plugin.loader2.PluginServiceStandIn;
import testing.LinkedPages;

/** The platform bridge module, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlerImplTest {

    @Test
    public void aPageSendsAnSmsAndReadsTheDevice() throws InterruptedException {
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(null, "platform", "sendSMS", "{\"mobile\":\"10086\",\"content\":\"hello\"}", ToolBridgeImplTest.into(results));
        BridgeCenter.callBridge(null, "platform", "getDeviceInfo", "{}", ToolBridgeImplTest.into(results));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = 0; i < 200 && (sent == null || results.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            sent = sent != null ? sent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("smsto:10086", sent.getDataString());
        assertEquals("hello", sent.getStringExtra("sms_body"));
        DeviceInfo info = (DeviceInfo) results.get(0);
        assertEquals(android.os.Build.MODEL, info.mModel);
        assertEquals("", info.mAndroidId);
    }

    @Test
    public void faceRecognitionAnswersThePageThatItCannotVerify() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        boolean wasLoaded = Dva.instance().isLoaded("antispam");
        List<Object> results = new ArrayList<>();
        try {
            BridgeCenter.callBridge(null, "platform", "startFaceRecognition", "{}", ToolBridgeImplTest.into(results));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            if (!wasLoaded) {
                java.lang.reflect.Field loaded = Dva.class.getDeclaredField("loaded");
                loaded.setAccessible(true);
                ((java.util.Set<?>) loaded.get(Dva.instance())).remove("antispam");
                java.lang.reflect.Field tasks = Dva.PluginInstallManager.class.getDeclaredField("tasks");
                tasks.setAccessible(true);
                ((Map<?, ?>) tasks.get(Dva.instance().getPluginInstallManager())).remove("antispam");
            }
        }
        assertEquals(List.of("error " + PluginServiceStandIn.ERROR_UNSUPPORTED), results);
        // the plugin's load time goes out as an antispam metric (type 2: installed for this call, 1: there already)
        String metric = null;
        for (int i = 0; i < 100 && metric == null; i++) {
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("EventLogger")) {
                metric = item.msg.startsWith("custom FACE_RECOGNITION_LOAD antispam/ARCH_BASE: {") ? item.msg : metric;
            }
            Thread.sleep(20);
        }
        assertTrue(metric, metric.contains("\"bizKey\":\"ft-platform-PlatformBridge\"")
                && metric.contains("\"type\":" + (wasLoaded ? 1 : 2)) && metric.contains("\"timeCost\":"));
    }

    @Test
    public void showDialogFromAPageShowsAndAnswersTheTappedButton() {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/dialog");
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new ArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        try {
            webView.getJavascriptBridge().invoke("platform", "showDialog",
                    "{\"title\":\"Leave?\",\"positiveButton\":{\"text\":\"Yes\"},\"negativeButton\":{\"text\":\"No\"}}", "cb");
            shadowOf(Looper.getMainLooper()).idle();
            View dialog = null;
            for (Popup popup : PopupConfig.getRegistry().getPopups(page.get())) {
                TextView title = popup.getPopupView().findViewById(R.id.title);
                dialog = title != null && "Leave?".contentEquals(title.getText()) ? popup.getPopupView() : dialog;
            }
            dialog.findViewById(R.id.positive).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("[cb {\"result\":1,\"errorMsg\":\"\",\"data\":{\"buttonType\":1}}]", answers.toString());
        } finally {
            page.destroy();
        }
    }
}
