package com.kwai.component.welvilio.web.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;

import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welvilio.pay.WelviLioParams;
import welvilio.web.WelviLioNavigator;

/** The owner's own fans-group dialog gets the layered background; a page shown for another author the rounded white one. */
@RunWith(RobolectricTestRunner.class)
public class WelviLioDialogFragmentTest {

    public static class PageActivity extends GifshowActivity {
    }

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    private static Drawable background(GifshowActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        WelviLioDialogFragment dialog = (WelviLioDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog.getDialog().getWindow().getDecorView().getBackground();
    }

    @Test
    public void backgroundFollowsThePageOwner() {
        QCurrentUser.me().login("42", "me", "token");
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        WelviLioParams own = new WelviLioParams();
        own.setActivity(activity);
        own.setAuthorUser(new User("42", "me", null, null, null));
        own.setSource(WelviLioSourceType.PROFILE);
        own.setHalf(true);
        WelviLioNavigator.openWelviLioPage(own);
        assertTrue(background(activity, "WelviLio") instanceof LayerDrawable);

        WelviLioParams other = new WelviLioParams();
        other.setActivity(activity);
        other.setAuthorUser(new User("77", "other", null, null, null));
        WelviLioNavigator.INSTANCE.showWebWelviLioDialog(activity, "https://example.com/rule", 600, 16f, "rule", other);
        assertTrue(background(activity, "rule") instanceof GradientDrawable);
    }
}
