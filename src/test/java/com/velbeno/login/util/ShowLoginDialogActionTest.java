package com.velbeno.login.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import session.LoginSessionHelper;

/** Without a carrier number the one-tap login dialog stream fails and opens no login page. */
@RunWith(RobolectricTestRunner.class)
public class ShowLoginDialogActionTest {
    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void noCarrierNumberFailsTheDialogStream() throws Exception {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        TestObserver<Boolean> observer = Observable.<Boolean>create(new ShowLoginDialogAction(7, activity, new LoginSessionHelper(), null)).test();
        for (int i = 0; i < 100 && observer.errorCount() == 0 && observer.valueCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        observer.assertError(IllegalStateException.class);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
