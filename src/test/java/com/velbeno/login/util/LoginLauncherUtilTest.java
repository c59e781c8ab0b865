package com.velbeno.login.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kwai.llmerchant.login.LLLoginActivity;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import session.LoginSessionHelper;

/** The full-screen login flow opens the login page and hands its result back. */
@RunWith(RobolectricTestRunner.class)
public class LoginLauncherUtilTest {
    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void fullscreenLoginOpensTheLoginPageAndReturnsItsResult() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        int[] result = {99};
        LoginLauncherUtil.startFullscreenLogin(activity, new LoginSessionHelper(), (requestCode, resultCode, data) -> result[0] = resultCode);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LLLoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("FULLSCREEN_LOGIN", started.getStringExtra("login_type"));
        assertEquals(2130772031, started.getIntExtra("start_enter_page_animation", 0));

        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, result[0]);
    }
}
