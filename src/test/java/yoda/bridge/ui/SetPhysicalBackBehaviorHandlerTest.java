package yoda.bridge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.kwai.component.welvilio.web.WelviLioV2WebActivity;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.webview.jsbridge.WebViewJsBridgeHost;
import app.welvilio.pay.WelviLioPrefs;

import testing.AppLogin;

/** A Yoda page's Kwai.setPhysicalBackButton sets what its title bar back button does (the fans-group page here). */
@RunWith(RobolectricTestRunner.class)
public class SetPhysicalBackBehaviorHandlerTest {

    @After
    public void clear() {
        QCurrentUser.me().logout();
        // The page's first visit marks the fans-group guide as seen.
        WelviLioPrefs.prefs.edit().clear().commit();
    }

    @Test
    public void pageSetsItsBackButtonToClose() {
        AppLogin.newUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelviLioV2WebActivity.class).setData(Uri.parse("kwai://fansgroup?source=5"));
        ActivityController<WelviLioV2WebActivity> page = Robolectric.buildActivity(WelviLioV2WebActivity.class, intent).setup();
        KwaiYodaWebViewFragment fragment = (KwaiYodaWebViewFragment) page.get().getFragment();
        WebViewJsBridgeHost kwai = (WebViewJsBridgeHost) shadowOf(fragment.getWebView().getEngine()).getJavascriptInterface("Kwai");
        assertNull(fragment.getBackButtonAction());

        kwai.setPhysicalBackButton("{\"behavior\":\"close\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("close", fragment.getBackButtonAction());
        kwai.setPhysicalBackButton("[1]");
        ShadowLooper.idleMainLooper();
        assertEquals("close", fragment.getBackButtonAction());
        page.destroy();
    }
}
