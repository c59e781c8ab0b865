/*
 * Resolves the launcher activity from the manifest's MAIN/LAUNCHER intent, starts it with
 * Robolectric and checks where the user lands. A logged-out start is sent on to the login
 * activity; a user set on QCurrentUser gets the home activity with its tab view. save writes each
 * screen as a PNG, drawing real pixels under native graphics mode. launcher is public static so
 * other tests can start the app the same way.
 */
package com.kuaishou.llcrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.llmerchant.login.LLLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as its manifest declares it and checks the first screen that its code shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    public static Class<? extends Activity> launcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // setPackage limits resolution to the app's own package; resolveActivity returns null when
        // no activity declares the launcher filter, and the assert reports that.
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher in the manifest", info);
        // asSubclass throws ClassCastException if the declared class is not an Activity.
        return Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    }

    /**
     * Saves the screen as a PNG under target/, the start command's output. Images come through the
     * image pipeline's own threads first; the first draw starts their fade-in, the second shows it
     * done.
     */
    private static void save(Activity activity, String name) throws Exception {
        // Forty rounds of sleeping 25 ms and idling the looper 25 ms give about one second of both
        // wall time and looper time. This lets the image threads deliver and their posted work
        // run.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 1080 by 1920, matching the bitmap, so
        // the PNG size does not depend on the emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Advancing looper time by 500 ms between the two draws lets the fade-in started by the
        // first draw finish before the second draw overwrites the same bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        root.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        Activity home = Robolectric.buildActivity(launcher()).setup().get();
        // The intent the launcher started is passed to the login activity, so login starts with
        // what the launcher sent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LLLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LLLoginActivity.class, next).setup().get();
        save(login, "first-screen.png");
    }

    @Test
    public void loggedInUserSeesHome() throws Exception {
        // The id and name are committed on the current user before the launcher is built, so the
        // launch sees a logged-in user.
        QCurrentUser.ME.startEdit().setId("1001").setName("merchant").commitChanges();
        LLHomeActivity home = (LLHomeActivity) Robolectric.buildActivity(launcher()).setup().get();
        // tabview is a static field on the home activity; its being non-null after setup shows the
        // home screen was set up.
        assertNotNull(LLHomeActivity.tabview);
        save(home, "home-screen.png");
    }
}
