/*
 * Opens the web page activity through the deep link intent factory and takes the Kwai JavaScript
 * interface from its engine. It calls every single-argument @JavascriptInterface method with JSON
 * holding only a callback named after the method. Answers are collected by callback name. For each
 * method that answers, carrying result 125004 must agree with membership in UNSUPPORTED, and at
 * least 40 must answer otherwise. Methods that never answer are not checked. A second test checks
 * that a client log call is called back with success.
 */
package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.deeplink.UriIntentFactory;
import service.ServiceLocator;
import testing.PageScripts;

/** The methods a page calls on its Kwai interface reach the module the app registers for them, or are named in README. */
@RunWith(RobolectricTestRunner.class)
public class PageMethodsTest {

    private ActivityController<KwaiWebViewActivity> page;
    private WebView engine;
    private WebViewJsBridgeHost kwai;

    @Before
    public void openPage() {
        // The factory is fetched from the service locator by its numeric key and cast; the intent
        // it builds for the URL is what starts the activity below.
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(RuntimeEnvironment.getApplication(),
                Uri.parse("https://shop.example.com/methods"));
        page = Robolectric.buildActivity(KwaiWebViewActivity.class, intent).setup();
        engine = page.get().getWebViewFragment().getWebView().getEngine();
        // Pages reach the object registered under the name Kwai; the cast fails at setup if that
        // object is of another type.
        kwai = (WebViewJsBridgeHost) shadowOf(engine).getJavascriptInterface("Kwai");
    }

    @After
    public void closePage() {
        page.destroy();
    }

    /** Named in README: no module or handler of the tree takes them. */
    private static final Set<String> UNSUPPORTED = new HashSet<>(Arrays.asList("setTopLeftBtn", "setTopLeftSecondBtn",
            "setTopLeftCloseBtn", "setTopRightBtn", "setTopRightSecondBtn", "resetTopButtons", "setPageTitle",
            "hideNavigationBar", "setSlideBack", "updateDeviceBit", "submitData", "smsActiveKCard",
            "hasInstalledApp", "getFeed", "onItemSelected", "unionPhoneNumber", "on", "off", "emit", "hasLocationPermission",
            "getAppEnvironment", "liveReservationNotification", "openYodaPage", "getDarkMode", "openBrowser",
            "nebulaReddotConsume", "serviceAction", "businessAction", "saveTempImages",
            // outside exposedMethodNames
            "appointGame", "appointGameToCalendar", "changeAppointStatus", "closeGameDetail", "deleteApk", "gameDownload",
            "gameDownloadProgress", "gameInstallApk", "gameSendLog", "gameTaskSelectImage", "getAppointStatus", "isCalveLio",
            "kgPageDidShowed", "openNativeGamecenter", "openRelationView", "showSafeDialog", "switchToTab",
            "authThirdPartyAccount", "bindWithdrawType", "couponPay", "hasImportSdk", "ksCoinDeposit", "openKspayWebView",
            "sfBindWithdrawType", "startDeposit", "startGatewayPay", "startGatewayWithdraw", "startKspayOrderPrepay",
            "startKwaiCoinRecharge", "updateWalletInfo", "authorizationStatusForCalendar", "changeEventForCalendar",
            "closeChildLock", "getAddressBookAccessStatus", "getArticleContent", "openDetailPage",
            "reportArticleGradientThreshold", "reportArticleImageRect", "requestAddressBookPermission",
            "setArticleMediaDuration", "updateWeatherInfo", "userIncentivesUpdateTasks", "clearClipBoard",
            "loadUrlOnNewMerchantPage", "merchantSetPhotoPlayStatus", "postVideo", "previewVideo", "reUploadShopVideo",
            "requestLocationAuthorization", "requestLocationAuthorizationWithPermissionCheck", "saveImage",
            "showMerchantPayResult", "startWatchForTaoPass", "uploadShopVideo", "commonShare", "merchantShare", "scanCode",
            "shareH5Page", "getDeviceSecretInfo", "setSettingEntryForCourse", "emitCalveLioUpdate", "getABTest",
            "getSidToken", "injectCookie", "nebulaStartGatewayWithdraw", "openTransparentWebView", "popupToFollow",
            "publishSogameVideo", "querySessionIsStickyOnTop", "renderImage", "reqSessionStickyOnTopWithThread",
            "selectScreenshot", "shareGame", "startFansTopLivePlay", "startPlayLongVideo", "startVibrate", "syncLocation",
            "verifyRealNameInfo", "ztTokenShare"));

    @Test
    public void eachPageMethodReachesItsModule() throws Exception {
        // ConcurrentHashMap takes answers put from other threads while the loop runs; a repeated
        // callback name keeps only its last answer.
        Map<String, String> answers = new ConcurrentHashMap<>();
        ((YodaBaseWebView) page.get().getWebViewFragment().getWebView()).setBridgeCallbackListener(answers::put);
        // getMethods returns public methods, inherited ones included. Only those marked
        // @JavascriptInterface with one parameter are invoked, each with a callback equal to its
        // own name, so an answer's key names the method that produced it.
        for (Method method : WebViewJsBridgeHost.class.getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class) && method.getParameterCount() == 1) {
                method.invoke(kwai, "{\"callback\":\"" + method.getName() + "\"}");
                // Idling the main looper after each call runs the work that call posted, so its
                // answer arrives before the next method is invoked.
                ShadowLooper.idleMainLooper();
            }
        }
        int answered = 0;
        for (Map.Entry<String, String> answer : answers.entrySet()) {
            // Any answer containing result 125004 counts as unsupported. The assertion requires
            // this for a listed name such as setPageTitle and forbids it for every other method;
            // the key and answer form the failure message.
            boolean unsupported = answer.getValue().contains("\"result\":125004");
            assertEquals(answer.getKey() + " " + answer.getValue(), UNSUPPORTED.contains(answer.getKey()), unsupported);
            answered += unsupported ? 0 : 1;
        }
        // The floor of 40 stops the test from passing when few methods answer at all; the count
        // itself is the failure message.
        assertTrue(String.valueOf(answered), answered >= 40);
    }

    @Test
    public void clientLogIsReportedThroughTheCommonModule() throws InterruptedException {
        // setClientLog is called directly on the interface and must call onLog back with result 1
        // at the start of its payload.
        kwai.setClientLog("{\"callback\":\"onLog\",\"action\":\"CLICK_BUY\"}");
        String answer = PageScripts.await(engine, "onLog(");
        assertTrue(answer, answer.startsWith("onLog({\"result\":1"));
    }
}
