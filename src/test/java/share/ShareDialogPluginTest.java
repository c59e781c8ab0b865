package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge3.BridgeCallback;
import app.panel2.BundleAdapter;

import com.google.gson.JsonObject;
import com.kwai.bridge.BridgeCenter;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;
import testing.AppLogin;
import testing.LinkedPages;

/**
 * A page's mock feed share of a posted work opens its share panel with the channels the server gives it; copy link,
 * the token share and the WeChat share each share the server's share data of the work.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogPluginTest {

    /** Publishes a work of the logged-in user on the photo server. */
    public static void posted(String id, String caption) {
        JsonObject published = new JsonObject();
        published.addProperty("caption", caption);
        published.addProperty("user_id", QCurrentUser.me().getId());
        ApiServer.get().photos.publish(id, published);
    }

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the item as the shown panel lays it out (the view that shows its name). */
    public static void tap(ShareOperation item) throws InterruptedException {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> laidOut(root, item.getElement().mDisplayName) != null);
        laidOut(root, item.getElement().mDisplayName).performClick();
    }

    private static View laidOut(View view, String name) {
        TextView title = view.findViewById(com.kuaishou.llcrm.R.id.title);
        if (view.hasOnClickListeners() && title != null && name.contentEquals(title.getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = laidOut(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Logs a new user in and opens the linked page, with WeChat (its launcher) and QQ on the device. */
    public static GifshowActivity pageWithShareApps(String url) throws Exception {
        AppLogin.newUser();
        // The login opened the home screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return withShareApps(LinkedPages.open(url).get());
    }

    /** The page, with WeChat (its launcher) and QQ on the device. */
    public static GifshowActivity withShareApps(GifshowActivity activity) {
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(wechat, launcher);
        android.content.pm.PackageInfo qqApp = new android.content.pm.PackageInfo();
        qqApp.packageName = "com.tencent.mobileqq";
        shadowOf(activity.getPackageManager()).installPackage(qqApp);
        return activity;
    }

    @Test
    public void postedWorkSharesFromItsPanel() throws Exception {
        GifshowActivity activity = pageWithShareApps("https://shop.example.com/works");
        android.content.pm.PackageInfo weiboApp = new android.content.pm.PackageInfo();
        weiboApp.packageName = "com.sina.weibo";
        shadowOf(activity.getPackageManager()).installPackage(weiboApp);
        posted("work1", "first work");
        posted("work2", "second work");
        List<String> answers = new ArrayList<>();
        BridgeCallback<Object> callback = new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answers.add("ok");
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                answers.add(code + " " + message);
            }
        };
        BridgeCenter.callBridge(null, "post", "mockFeedShare", "{\"photoId\":\"deletedWork\"}", callback);
        BridgeCenter.callBridge(null, "post", "mockFeedShare", "{\"photoId\":\"work2\"}", callback);
        await(() -> answers.size() == 2 && ShadowDialog.getLatestDialog() != null);
        assertEquals(Arrays.asList("-1 photo maybe deleted", "ok"), answers);

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        List<SharePanelData> panel = ((BundleAdapter) rows.getAdapter()).bundles;
        // The IM row: the IM targets, then the entry to pick more.
        List<ShareOperation> im = panel.get(0).getItems();
        assertEquals("im", im.get(im.size() - 1).getElement().mId);
        assertEquals(activity.getString(com.kuaishou.llcrm.R.string.more), im.get(im.size() - 1).getElement().mDisplayName);
        List<ShareOperation> listed = panel.get(1).getItems();
        List<String> channels = new ArrayList<>();
        for (ShareOperation operation : listed) {
            channels.add(operation.getElement().mId);
        }
        assertEquals(Arrays.asList("copy_link", "wechat", "wechatMoments", "qq", "weibo", "more"), channels);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        listed.get(0).execute();
        await(() -> clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("second work"));
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.matches("second work " + ApiServer.baseUrl("API") + "s/[0-9]+"));
        await(() -> toast.impl.ToastPopup.getCurrent() != null
                && "Link copied".equals(toast.impl.ToastPopup.getCurrent().getBuilder().getText().toString()));

        listed.get(1).execute();
        await(() -> clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("##X-"));
        String token = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(token, token.matches("(?s).*##X-[0-9]+_work2##.*"));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        listed.get(2).execute();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The WeChat SDK's request to WeChat: a page with the server's share data of the work, to the moments.
        assertEquals("second work", sent.getStringExtra("_wxobject_title"));
        assertTrue(sent.getStringExtra("_wxwebpageobject_webpageUrl").matches(ApiServer.baseUrl("API") + "s/[0-9]+"));
        assertEquals(1, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        // QQ's h5 share: the server's page of the work, to QQ.
        listed.get(3).execute();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent toQq = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", toQq.getPackage());
        assertEquals("second work", toQq.getStringExtra("title"));
        assertTrue(toQq.getStringExtra("targetUrl").matches(ApiServer.baseUrl("API") + "s/[0-9]+"));

        // Weibo's h5 share: the Weibo SDK, registered on first use, sends the server's title and the page's link, once, to Weibo.
        listed.get(4).execute();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent toWeibo = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sina.weibo", toWeibo.getPackage());
        String weiboText = toWeibo.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(weiboText, weiboText.matches("second work " + ApiServer.baseUrl("API") + "s/[0-9]+"));
        // Weibo answers that the share is done: the share ends.
        shadowOf(activity).receiveResult(toWeibo, android.app.Activity.RESULT_OK, new Intent().putExtra("_weibo_resp_errcode", 0));
        await(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("ShareDialog").stream().anyMatch(log -> log.msg.equals("shared on weibo")));

        // The system share sheet, with the server's share data of the channel.
        listed.get(5).execute();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.matches("second work" + ApiServer.baseUrl("API") + "s/[0-9]+"));
        assertTrue(dialog.isShowing() == false);
    }
}
