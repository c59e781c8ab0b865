package com.velbeno.login.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import java.util.HashMap;
import java.util.Map;

import login.api.UserApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AccountServer;
import service.ServiceLocator;

/** A new mobile that already has an account goes through the anti-spam check page before binding. */
@RunWith(RobolectricTestRunner.class)
public class BindMobileSenderTest {
    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void takenMobileOpensTheCheckPageAndReportsItsOutcome() throws Exception {
        UserApi api = (UserApi) ServiceLocator.get(1559932927);
        api.requestMobileCode("+86", "13900000777", 302).blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("mobileCountryCode", "+86");
        form.put("mobile", "13900000777");
        form.put("verifyCode", AccountServer.get().lastSentCode("+86", "13900000777"));
        new app.login.thirdparty.RegisterLoginProvider().fetch(null, form).blockingFirst();
        com.kwai.framework.model.user.QCurrentUser.ME.logout();

        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        Boolean[] result = {null};
        BindMobileSender sender = new BindMobileSender();
        sender.setCallback(new BindMobileSender.BindCallback() {
            public void onResult(boolean isSuccess) { result[0] = isSuccess; }
            public void onError(Throwable throwable) { throw new AssertionError(throwable); }
        });
        sender.sendCode(BindMobileSender.buildBindParams("+86", "13900000777", 1), activity);

        Intent check = null;
        for (int i = 0; i < 100 && check == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            check = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(KwaiYodaWebViewActivity.class.getName(), check.getComponent().getClassName());
        shadowOf(activity).receiveResult(check, Activity.RESULT_OK, null);
        assertEquals(Boolean.TRUE, result[0]);
    }
}
