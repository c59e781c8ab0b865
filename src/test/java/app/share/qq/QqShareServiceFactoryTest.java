package app.share.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static share.ShareDialogPluginTest.await;
import static share.ShareDialogPluginTest.posted;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge3.BridgeCallback;
import app.panel2.BundleAdapter;

import com.kwai.bridge.BridgeCenter;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;
import share.ShareDialogPluginTest;
import share.ShareOperation;
import share.SharePanelData;
import testing.AppLogin;
import testing.LinkedPages;

/** With QQ and Weibo installed, a posted work's share panel lists both and shares the server's text of the work to each app. */
@RunWith(RobolectricTestRunner.class)
public class QqShareServiceFactoryTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void panelSharesToQqAndWeibo() throws Exception {
        AppLogin.newUser();
        // The login opened the home screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        GifshowActivity activity = LinkedPages.open("https://shop.example.com/qq").get();
        for (String app : new String[] {"com.tencent.mobileqq", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            info.versionName = "8.9.0";
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        posted("qqWork", "qq work");
        List<String> answers = new ArrayList<>();
        BridgeCenter.callBridge(null, "post", "mockFeedShare", "{\"photoId\":\"qqWork\"}", new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                answers.add("ok");
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                answers.add(code + " " + message);
            }
        });
        await(() -> answers.size() == 1 && ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = (RecyclerView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        List<ShareOperation> listed = ((BundleAdapter) rows.getAdapter()).bundles.get(1).getItems();
        for (String[] channel : new String[][] {{"qq", "com.tencent.mobileqq"}, {"weibo", "com.sina.weibo"}}) {
            ShareOperation item = null;
            for (ShareOperation operation : listed) {
                if (operation.getElement().mId.equals(channel[0])) {
                    item = operation;
                }
            }
            item.execute();
            await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            // QQ takes the work through its SDK's share request, Weibo through the system's text share
            assertEquals(channel[1], sent.getComponent() != null ? sent.getComponent().getPackageName() : sent.getPackage());
            String extras = String.valueOf(sent.getExtras());
            assertTrue(extras, extras.matches("(?s).*qq work " + ApiServer.baseUrl("API") + "s/[0-9]+.*"));
        }
    }
}
