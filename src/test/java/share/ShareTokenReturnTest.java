package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static share.ShareDialogPluginTest.await;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.panel2.BundleAdapter;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import server.ApiServer;
import testing.LinkedPages;
import testing.PhoneLogin;

/**
 * A user shares a work by token to WeChat and comes back: the app reads its own token on the clipboard and opens
 * nothing, while that token, copied by another user who logs in next, opens its page. Runs in a JVM of its own
 * (pom.xml, fresh-process), where the app goes to the background once its pages stop.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTokenReturnTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    /**
     * The user leaves the page for another app and comes back; once the clipboard task ends with the status (another
     * start's task may end meanwhile), answers the page started then (null for none).
     */
    private static Intent leavesAndReturns(ActivityController<KwaiWebViewActivity> page, int status) throws InterruptedException {
        int tasks = ShadowLog.getLogsForTag("ShareSDK_ZZ").size();
        page.pause().stop();
        page.restart().resume();
        await(() -> ShadowLog.getLogsForTag("ShareSDK_ZZ").stream().skip(tasks).anyMatch(log -> log.msg.contains("token task 1: " + status)));
        return shadowOf(page.get()).getNextStartedActivity();
    }

    @Test
    public void theSharersOwnTokenOpensNothingOnTheirReturnAndItsPageForTheNextUser() throws Exception {
        ActivityController<LLLoginActivity> login = Robolectric.buildActivity(LLLoginActivity.class).setup();
        PhoneLogin.logIn(login.get());
        login.pause().stop().destroy();
        // The login opened the home screen.
        shadowOf(login.get()).clearNextStartedActivities();
        ShareDialogPluginTest.posted("tokenWork", "token work");
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/tokens");
        ShareDialogPluginTest.withShareApps(page.get());
        Dialog before = ShadowDialog.getLatestDialog();
        LinkedPages.webView(page).getJavascriptBridge().invoke("post", "mockFeedShare", "{\"photoId\":\"tokenWork\"}", "onShare");
        await(() -> ShadowDialog.getLatestDialog() != before);
        RecyclerView rows = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ShareOperation wechat = ((BundleAdapter) rows.getAdapter()).bundles.get(1).getItems().get(1);
        assertEquals("wechat", wechat.getElement().mId);
        // The token share on WeChat: the token goes to the clipboard and WeChat opens.
        ShareDialogPluginTest.tap(wechat);
        ClipboardManager clipboard = (ClipboardManager) page.get().getSystemService(Context.CLIPBOARD_SERVICE);
        await(() -> shadowOf(page.get()).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm", shadowOf(page.get()).getNextStartedActivity().getComponent().getPackageName());
        String token = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(token, token.matches("(?s).*##X-[0-9]+_tokenWork##.*"));

        // Back in the app, the user's own token opens nothing.
        assertNull(leavesAndReturns(page, 10004));

        // The sharer logs out and another user logs in, who copies the sharer's token in another app: it opens its share page.
        page.pause().stop().destroy();
        QCurrentUser.me().logout();
        ActivityController<LLLoginActivity> otherLogin = Robolectric.buildActivity(LLLoginActivity.class).setup();
        PhoneLogin.logIn(otherLogin.get());
        otherLogin.pause().stop().destroy();
        shadowOf(otherLogin.get()).clearNextStartedActivities();
        ActivityController<KwaiWebViewActivity> otherPage = LinkedPages.open("https://shop.example.com/tokens");
        String shareId = token.replaceAll("(?s).*##X-([0-9]+)_tokenWork##.*", "$1");
        clipboard.setPrimaryClip(ClipData.newPlainText("", "see ##X-" + shareId + "_tokenWork## here"));
        assertEquals(ApiServer.baseUrl("API") + "s/" + shareId, leavesAndReturns(otherPage, 10000).getData().getQueryParameter("url"));
    }
}
