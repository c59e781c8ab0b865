package app.login.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import account.LoginResponse;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.activity.login.QQSSOActivity;
import com.velbeno.plugin.login.TencentPlatform;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import loginlistener.LoginListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import session.LoginSessionHelper;

/** QQ login (type 8): authorization through QQ, then the account login with the QQ token. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginProviderTest {
    public static class PageActivity extends GifshowActivity {
    }

    static class Listener implements LoginListener {
        final CountDownLatch done = new CountDownLatch(1);
        int failed;
        int result;
        LoginResponse response;
        public void onRequestStart() { }
        public void onFailed(int errorCode) { failed = errorCode; done.countDown(); }
        public void onCancel() { done.countDown(); }
        public void hide() { }
        public void setResult(int resultCode) { result = resultCode; done.countDown(); }
        public void notifySuccess(LoginResponse r) { response = r; done.countDown(); }
    }

    @After
    public void logout() {
        QCurrentUser.ME.logout();
        new TencentPlatform().logout();
    }

    @Test
    public void qqNotInstalledFailsWith432() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        Listener listener = new Listener();
        new ThirdPartyLoginProvider().login(activity, 8, "page", listener, new LoginSessionHelper(), "src");
        assertEquals(432, listener.failed);
    }

    @Test
    public void authorizedQqAccountLogsInAndClosesThePage() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).installPackage(qq);
        Listener listener = new Listener();
        new ThirdPartyLoginProvider().login(activity, 8, "page", listener, new LoginSessionHelper(), "src");

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QQSSOActivity.class.getName(), started.intent.getComponent().getClassName());
        // QQ answered the authorization page, which stored the token.
        new TencentPlatform().save("qq-token", "qq-open-id", "7200");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        for (int i = 0; i < 100 && listener.done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            listener.done.await(50, TimeUnit.MILLISECONDS);
        }

        assertTrue(listener.response.mIsNewThirdPlatformUser);
        assertEquals(13, listener.response.mLoginSource);
        assertEquals(listener.response.mUserInfo.mId, QCurrentUser.ME.getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedAccountLoginFailsTheFlowAndForgetsThePlatformToken() throws Exception {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).installPackage(qq);
        Listener listener = new Listener();
        new ThirdPartyLoginProvider().login(activity, 8, "page", listener, new LoginSessionHelper(), "src");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // QQ handed out a token without the account's open id: the account server refuses it.
        new TencentPlatform().save("qq-token", "", "7200");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        for (int i = 0; i < 100 && listener.done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            listener.done.await(50, TimeUnit.MILLISECONDS);
        }

        assertEquals(-1, listener.result);
        assertEquals(null, new TencentPlatform().getToken());
        assertEquals(false, QCurrentUser.ME.isLogined());
    }

    @Test
    public void passedPrecheckGoesOnToAuthorization() throws Exception {
        prefs.PreferenceStore.preferences.edit().putBoolean("EnableSfAccountRequest", true).commit();
        try {
            PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
            Listener listener = new Listener();
            new ThirdPartyLoginProvider().login(activity, 8, "page", listener, new LoginSessionHelper(), "src");
            for (int i = 0; i < 100 && listener.done.getCount() > 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                listener.done.await(50, TimeUnit.MILLISECONDS);
            }
            // The server lets QQ login through; QQ is not installed here.
            assertEquals(432, listener.failed);
        } finally {
            prefs.PreferenceStore.preferences.edit().remove("EnableSfAccountRequest").commit();
        }
    }
}
