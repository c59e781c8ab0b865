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
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupConfig;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebViewFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.landator.WebViewSession;
import bridgebeans.DeviceInfo;
import plugin.loader2.PluginServiceStandIn;
import testing.AppLogin;

/** The platform bridge module, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlerImplTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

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
    }

    @Test
    public void showDialogFromAPageOnTheHomeScreenShowsAndAnswersTheTappedButton() {
        AppLogin.newUser();
        LLHomeActivity home = Robolectric.buildActivity(LLHomeActivity.class).setup().get();
        YodaBaseWebView page = YodaWebViewFactory.INSTANCE.create(home, new WebViewSession());
        List<String> answers = new ArrayList<>();
        page.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));

        page.getJavascriptBridge().invoke("platform", "showDialog",
                "{\"title\":\"Leave?\",\"positiveButton\":{\"text\":\"Yes\"},\"negativeButton\":{\"text\":\"No\"}}", "cb");
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = null;
        for (Popup popup : PopupConfig.getRegistry().getPopups(home)) {
            TextView title = popup.getPopupView().findViewById(R.id.title);
            dialog = title != null && "Leave?".contentEquals(title.getText()) ? popup.getPopupView() : dialog;
        }
        dialog.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[cb {\"result\":1,\"errorMsg\":\"\",\"data\":{\"buttonType\":1}}]", answers.toString());
    }
}
