/*
 * Opens a work's share panel through a "mockFeedShare" bridge call and gives the QQ, WeChat and
 * Weibo channels their share mode and method on the in-process API server. It then runs each
 * channel's item and reads the activity started for a result. For QQ and WeChat, the content URI's
 * image is decoded and the text of its QR code must be the server's share link. For Weibo, the
 * extra text must be the work's caption followed by that link. panel() collects the items of all
 * rows, qr() decodes the shared image, and the finally block puts the three channels back to the
 * server's default.
 */
package share.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static share.ShareDialogPluginTest.await;
import static share.ShareDialogPluginTest.pageWithShareApps;
import static share.ShareDialogPluginTest.posted;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.panel2.BundleAdapter;

import com.kwai.bridge.BridgeCenter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.HashMap;
import java.util.Map;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;
import share.ShareDialogPluginTest;
import share.ShareOperation;
import share.SharePanelData;

/**
 * A work's share panel (a page's mock feed share) picks each channel's share by the server's mode and method (QQ's
 * default h5 share: ShareDialogPluginTest): with storage granted, QQ's image share and WeChat's system image share
 * send the work's rendered image with the QR code of its link, and Weibo's text share the server's text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharePagesTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    /** FileProvider keeps the file roots of the first app it served; each test's app has new folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider's private static "sCache" field is read by reflection (get(null), since it
        // is static). Clearing the map makes the next content URI resolve against the folders of
        // the current test's app.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The panel's items by channel, as the page's share of the work opens it. */
    private static Map<String, ShareOperation> panel(String workId) throws Exception {
        // Keeps the dialog shown before the call, so the wait below ends only on a new panel and
        // not on one left by an earlier share.
        Dialog before = ShadowDialog.getLatestDialog();
        // There is no callback: only the panel this call opens is used.
        BridgeCenter.callBridge(null, "post", "mockFeedShare", "{\"photoId\":\"" + workId + "\"}", null);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        RecyclerView rows = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        Map<String, ShareOperation> items = new HashMap<>();
        // Every row's items go into one map keyed by element id. When an id appears in more than
        // one row, the last row's item wins.
        for (SharePanelData row : ((BundleAdapter) rows.getAdapter()).bundles) {
            for (ShareOperation item : row.getItems()) {
                items.put(item.getElement().mId, item);
            }
        }
        return items;
    }

    /** The text of the QR code in the shared image. */
    private static String qr(GifshowActivity activity, Uri image) throws Exception {
        // Decodes the whole shared image through the content resolver. An image with no readable
        // QR code makes QRCodeReader throw, which fails the test.
        Bitmap qr = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(image));
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The ARGB pixel ints go to RGBLuminanceSource. HybridBinarizer then turns them into the
        // black and white matrix the reader scans.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void channelsShareAsTheServerSays() throws Exception {
        // Logs in a new user and opens the page with WeChat and QQ registered on the device. Weibo
        // is installed a few lines below.
        GifshowActivity activity = pageWithShareApps("https://shop.example.com/channels");
        // The user grants what the app declares (a device grants no other permission).
        shadowOf(activity.getApplication()).grantPermissions(activity.getPackageManager().getPackageInfo(
                activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        posted("page9", "My page");
        android.content.pm.PackageInfo weiboApp = new android.content.pm.PackageInfo();
        weiboApp.packageName = "com.sina.weibo";
        shadowOf(activity.getPackageManager()).installPackage(weiboApp);
        ShadowActivity shadow = shadowOf(activity);
        try {
            // Each call sets a channel's mode and then its method. All three must be set before
            // panel() runs, because the panel is built from the server's answer to the share.
            ApiServer.get().setShareMethod("qq", "app", "image");
            ApiServer.get().setShareMethod("wechat", "system", "image");
            ApiServer.get().setShareMethod("weibo", "app", "text");
            Map<String, ShareOperation> items = panel("page9");
            // QQ is clicked through its laid-out view in the panel. The two channels after it are
            // run with execute() directly.
            ShareDialogPluginTest.tap(items.get("qq"));
            // These shares start their target for a result, so only the queue of activities
            // started for a result is watched, not the plain started-activity queue.
            await(() -> shadow.peekNextStartedActivityForResult() != null);
            Intent toQq = shadow.getNextStartedActivityForResult().intent;
            assertEquals("com.tencent.mobileqq", toQq.getPackage());
            assertEquals("image/*", toQq.getType());
            // The image is handed over as a content URI, so the target reads it through a provider
            // rather than by file path.
            assertEquals("content", ((Uri) toQq.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
            String qqLink = qr(activity, toQq.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(qqLink, qqLink.matches(ApiServer.baseUrl("API") + "s/[0-9]+"));

            items.get("wechat").execute();
            await(() -> shadow.peekNextStartedActivityForResult() != null);
            Intent toWechat = shadow.getNextStartedActivityForResult().intent;
            assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
            assertEquals("image/*", toWechat.getType());
            Uri image = toWechat.getParcelableExtra(Intent.EXTRA_STREAM);
            // The URI's authority is the app's package plus ".fileprovider", the provider whose
            // cached roots forgetFileProviderRoots clears.
            assertEquals(activity.getPackageName() + ".fileprovider", image.getAuthority());
            String link = qr(activity, image);
            assertTrue(link, link.matches(ApiServer.baseUrl("API") + "s/[0-9]+"));

            // Weibo's text share: the server's text, which ends with the link.
            items.get("weibo").execute();
            // Each share leaves one started intent. Taking it with getNext removes it, so this
            // wait can only end on Weibo's intent.
            await(() -> shadow.peekNextStartedActivityForResult() != null);
            String text = shadow.getNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.matches("My page " + ApiServer.baseUrl("API") + "s/[0-9]+"));
        } finally {
            // Runs even when an assertion fails. A null mode and method put each channel back to
            // the server's default share for later tests.
            ApiServer.get().setShareMethod("qq", null, null);
            ApiServer.get().setShareMethod("wechat", null, null);
            ApiServer.get().setShareMethod("weibo", null, null);
        }
    }
}
