package social.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import login.api.UserApi;
import service.ServiceLocator;

import testing.AppLogin;
import testing.ImBridgeCalls;
import testing.LinkedPages;
import testing.PhoneLogin;

/** A web page's "social" calls (Kwai.logout, Kwai.login, ...) through the app's web view and bridge center. */
@RunWith(RobolectricTestRunner.class)
public class SocialApiImplTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void aPageLogsTheUserOutAndInThroughTheLoginScreen() throws Exception {
        AppLogin.newUser();
        String session = QCurrentUser.me().getApiServiceToken();
        ActivityController<KwaiWebViewActivity> linked = LinkedPages.open("https://shop.example.com/account");
        KwaiWebViewActivity activity = linked.get();
        YodaBaseWebView page = LinkedPages.webView(linked);
        List<String> answers = new ArrayList<>();
        page.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));

        page.getJavascriptBridge().invoke("social", "logout", "", "");
        ImBridgeCalls.waitFor(() -> !QCurrentUser.me().isLogined());
        assertFalse(QCurrentUser.me().isLogined());
        // the session is gone at the server too: a login by its token is refused
        assertEquals(100111, ((UserApi) ServiceLocator.get(1559932927))
                .loginByToken(Collections.singletonMap("token", session)).blockingFirst().getResult());

        // the user leaves the login screen without logging in: the page hears it was cancelled
        page.getJavascriptBridge().invoke("social", "login", "{}", "first");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LLLoginActivity.class.getName(), screen.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_CANCELED, null);
        // the second time the user logs in there: the screen closes itself and the page hears success
        page.getJavascriptBridge().invoke("social", "login", "{}", "second");
        shadowOf(Looper.getMainLooper()).idle();
        screen = shadowOf(activity).getNextStartedActivityForResult();
        LLLoginActivity login = PhoneLogin.logIn(screen.intent);
        String userId = QCurrentUser.me().getId();
        shadowOf(activity).receiveResult(screen.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // WeChat login needs the WeChat SDK, which the app does not have
        page.getJavascriptBridge().invoke("social", "wechatLogin", "{}", "wechat");
        ImBridgeCalls.waitFor(() -> answers.size() == 3);

        assertEquals(userId, QCurrentUser.me().getId());
        assertEquals(3, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("first {\"result\":0"));
        assertTrue(answers.get(1), answers.get(1).startsWith("second {\"result\":1"));
        assertTrue(answers.get(2), answers.get(2).startsWith("wechat {\"result\":-1"));
    }
}
