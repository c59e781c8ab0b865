/*
 * Shares a work from the share panel's WeChat Moments row three times and sends WeChat-style
 * replies back through the WeChat SDK's message channel. The test then checks that the app's
 * WeChat entry activity turns them into one "ShareDialog" log line per share, in order: success,
 * user cancel, sent failed. `share` runs the row and returns the transaction id that the SDK put
 * on the intent it started. `reply` wraps a SendMessageToWX.Resp in the channel's bundle and sends
 * it under WeChat's package name. It then checks that the started intent resolves to
 * WXEntryActivity and creates that activity with it.
 */
package com.kuaishou.llcrm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.panel2.BundleAdapter;

import com.kwai.bridge.BridgeCenter;
import com.kwai.framework.model.user.QCurrentUser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import share.ShareDialogPluginTest;
import share.ShareOperation;

/** WeChat's replies to the panel's WeChat shares reach the app's WeChat entry and end the share that asked, once. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * QCurrentUser is process-wide, so logging out here keeps later tests in this JVM from
     * starting with this test's user.
     */
    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void wechatsRepliesEndTheSharesThatAsked() throws Exception {
        GifshowActivity activity = ShareDialogPluginTest.pageWithShareApps("https://shop.example.com/works");
        ShareDialogPluginTest.posted("work1", "a work");
        BridgeCenter.callBridge(null, "post", "mockFeedShare", "{\"photoId\":\"work1\"}", null);
        ShareDialogPluginTest.await(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog's content view holds the panel's RecyclerView as its first child.
        RecyclerView rows = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Bundle 1 holds the row whose element id is "wechatMoments"; `get()` throws if no such
        // row exists, which fails the test.
        ShareOperation moments = ((BundleAdapter) rows.getAdapter()).bundles.get(1).getItems().stream()
                .filter(operation -> operation.getElement().mId.equals("wechatMoments")).findFirst().get();

        // The first share gets two replies for its transaction and is followed by a reply for
        // "share0". Because exactly three outcomes are asserted, neither the repeat nor "share0"
        // may add a log line.
        String done = share(activity, moments);
        reply(done, BaseResp.ErrCode.ERR_OK);
        reply(done, BaseResp.ErrCode.ERR_OK);
        reply("share0", BaseResp.ErrCode.ERR_OK);
        reply(share(activity, moments), BaseResp.ErrCode.ERR_USER_CANCEL);
        reply(share(activity, moments), BaseResp.ErrCode.ERR_SENT_FAILED);
        // Waits for at least three lines and then asserts exactly three, so a fourth line from a
        // repeated reply would fail the test.
        ShareDialogPluginTest.await(() -> ShadowLog.getLogsForTag("ShareDialog").size() >= 3);
        List<String> outcomes = ShadowLog.getLogsForTag("ShareDialog").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(3, outcomes.size());
        assertEquals("shared on wechatMoments", outcomes.get(0));
        assertTrue(outcomes.get(1), outcomes.get(1).matches("wechatMoments share failed: .*ForwardCancelException.*"));
        // The SDK's ERR_SENT_FAILED code is -3, and "sent failed" is the errStr that `reply` sets
        // only for that code.
        assertTrue(outcomes.get(2), outcomes.get(2).endsWith("errCode=-3 errMsg=sent failed"));
    }

    /** Shares on the panel's row; WeChat reads the request's transaction from the SDK's intent. */
    private static String share(GifshowActivity activity, ShareOperation operation) throws InterruptedException {
        operation.execute();
        ShareDialogPluginTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getStringExtra("_wxapi_basereq_transaction");
    }

    /** WeChat's reply, sent through the SDK's channel as WeChat sends it, reaches the entry the SDK names. */
    private static void reply(String transaction, int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = transaction;
        resp.errCode = errCode;
        // Only the failed reply carries an error text, so the third outcome can be checked by its
        // ending.
        resp.errStr = errCode == BaseResp.ErrCode.ERR_SENT_FAILED ? "sent failed" : null;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Overriding the package name makes the SDK send the message as if it came from the WeChat
        // app.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Takes the intent that `send` started, so the next reply reads its own intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Creating the entry activity runs its intent handling, which ends the share that holds
        // this transaction.
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();
    }
}
