/*
 * Exercises the platform bridge module: sendSMS and getDeviceInfo called through the bridge
 * center, startFaceRecognition with its antispam plugin, showDialog from a page opened by link,
 * and openWechatMiniProgram on a device where WeChat is faked with a package and a content
 * provider. Page answers are recorded as "id json" by the web view's callback listener and matched
 * either in full or by prefix. Each test that opens a page destroys it in a finally block. The
 * face test removes the antispam plugin from Dva's loaded set and install tasks when it was not
 * loaded before, so other tests find Dva as it was.
 */
package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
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

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.misc2.ConstantBytes;
import app.wxshare.WxShareManager;

import bridgebeans.DeviceInfo;
import plugin.loader2.PluginServiceStandIn;
import testing.LinkedPages;

/** The platform bridge module, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlerImplTest {

    @Test
    public void aPageSendsAnSmsAndReadsTheDevice() throws InterruptedException {
        List<Object> results = new ArrayList<>();
        // Sets an IMEI on the shadow telephony manager, yet the device info below is still
        // expected to report it empty.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class)).setImei("356938035643809");
        BridgeCenter.callBridge(null, "platform", "sendSMS", "{\"mobile\":\"10086\",\"content\":\"hello\"}", ToolBridgeImplTest.into(results));
        BridgeCenter.callBridge(null, "platform", "getDeviceInfo", "{}", ToolBridgeImplTest.into(results));
        // getNextStartedActivity removes the intent it returns, so once found the intent is kept
        // rather than fetched again inside the loop.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Keeps polling until both the SMS intent and a bridge answer exist, for at most 200
        // rounds of idling plus 10 ms.
        for (int i = 0; i < 200 && (sent == null || results.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            sent = sent != null ? sent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        // The SMS is handed to another app as a SENDTO intent, with the number in the smsto URI
        // and the text in the sms_body extra.
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("smsto:10086", sent.getDataString());
        assertEquals("hello", sent.getStringExtra("sms_body"));
        // The first recorded result must be the device info.
        DeviceInfo info = (DeviceInfo) results.get(0);
        assertEquals(android.os.Build.MODEL, info.mModel);
        // Both the Android id and the IMEI are expected as empty strings.
        assertEquals("", info.mAndroidId);
        assertEquals("", info.mImei);
    }

    @Test
    public void faceRecognitionAnswersThePageThatItCannotVerify() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // Whether the plugin was already loaded decides both the cleanup below and the metric type
        // expected at the end.
        boolean wasLoaded = Dva.instance().isLoaded("antispam");
        List<Object> results = new ArrayList<>();
        try {
            BridgeCenter.callBridge(null, "platform", "startFaceRecognition", "{}", ToolBridgeImplTest.into(results));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            if (!wasLoaded) {
                // Reflection removes "antispam" from Dva's private loaded set and from the install
                // manager's task map.
                java.lang.reflect.Field loaded = Dva.class.getDeclaredField("loaded");
                loaded.setAccessible(true);
                ((java.util.Set<?>) loaded.get(Dva.instance())).remove("antispam");
                java.lang.reflect.Field tasks = Dva.PluginInstallManager.class.getDeclaredField("tasks");
                tasks.setAccessible(true);
                ((Map<?, ?>) tasks.get(Dva.instance().getPluginInstallManager())).remove("antispam");
            }
        }
        // The only answer must be an error carrying the unsupported code.
        assertEquals(List.of("error " + PluginServiceStandIn.ERROR_UNSUPPORTED), results);
        // the plugin's load time goes out as an antispam metric (type 2: installed for this call, 1: there already)
        String metric = null;
        // Polls the EventLogger log for the load metric, for at most 100 rounds of 20 ms, keeping
        // the last matching line found.
        for (int i = 0; i < 100 && metric == null; i++) {
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("EventLogger")) {
                metric = item.msg.startsWith("custom FACE_RECOGNITION_LOAD antispam/ARCH_BASE: {") ? item.msg : metric;
            }
            Thread.sleep(20);
        }
        // The metric must carry the platform bridge's business key, the load type (1 or 2, per
        // wasLoaded) and a time cost.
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
            // Other popups may be open on the activity, so the dialog is picked out by its
            // "Leave?" title.
            for (Popup popup : PopupConfig.getRegistry().getPopups(page.get())) {
                TextView title = popup.getPopupView().findViewById(R.id.title);
                dialog = title != null && "Leave?".contentEquals(title.getText()) ? popup.getPopupView() : dialog;
            }
            // Tapping the positive button must answer buttonType 1.
            dialog.findViewById(R.id.positive).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("[cb {\"result\":1,\"errorMsg\":\"\",\"data\":{\"buttonType\":1}}]", answers.toString());
        } finally {
            page.destroy();
        }
    }

    /** WeChat's SDK provider on the device: it records each mini program launch it is asked for. */
    public static class WechatProvider extends ContentProvider {
        /**
         * Static, so the test can read the launches the provider instance created by Robolectric
         * records; a copy-on-write list, because queries may arrive off the test thread.
         */
        static final List<List<String>> launches = new CopyOnWriteArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Records the last path segment and the first three selection arguments; the test
            // expects these to be the launch method, app id, program id and path.
            launches.add(Arrays.asList(uri.getLastPathSegment(), selectionArgs[0], selectionArgs[1], selectionArgs[2]));
            // Returns an empty cursor with a single "result" column.
            return new MatrixCursor(new String[]{"result"});
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void aPageOpensAWechatMiniProgramWithTheAppsWechatId() throws Exception {
        // WeChat is on the device: its package, signed with the certificate its SDK checks, and its SDK provider
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        // Reads, through reflection, the signature that the SDK's own code holds, so the fake
        // package carries the certificate it expects.
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        wechat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Serves the provider under the authority the SDK queries.
        Robolectric.setupContentProvider(WechatProvider.class, "com.tencent.mm.sdk.comm.provider");
        // the page names the program by its original id, encrypted as the platform module reads it
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Encrypts with ConstantBytes.BYTE_TABLE as the AES key; NO_WRAP keeps the Base64 on one
        // line so it fits inside the JSON string.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ConstantBytes.BYTE_TABLE, "AES"));
        String originalId = Base64.encodeToString(cipher.doFinal("gh_shop".getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/mini");
        YodaBaseWebView webView = LinkedPages.webView(page);
        List<String> answers = new CopyOnWriteArrayList<>();
        webView.setBridgeCallbackListener((callbackId, result) -> answers.add(callbackId + " " + result));
        try {
            webView.getJavascriptBridge().invoke("platform", "openWechatMiniProgram",
                    "{\"originalID\":\"" + originalId + "\",\"path\":\"pages/index\",\"type\":0}", "mini");
            // Waits for the page's answer, for at most 300 rounds of idling plus 10 ms.
            for (int i = 0; i < 300 && answers.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(answers.toString(), answers.get(0).startsWith("mini {\"result\":1"));
            // Exactly one launch must reach the provider, carrying the app's WeChat app id, the
            // decrypted "gh_shop" and the requested path.
            assertEquals(List.of(Arrays.asList("launchWXMiniprogram", WxShareManager.appId, "gh_shop", "pages/index")),
                    WechatProvider.launches);
        } finally {
            page.destroy();
        }
    }
}
