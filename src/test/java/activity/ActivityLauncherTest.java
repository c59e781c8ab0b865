package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import report.ReportSink;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    @Test
    public void startsTheOutsideActivityWithTheBuilderExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LaunchHost.Builder builder = new LaunchHost.Builder();
        builder.arguments.putString("openId", "u1");
        new ActivityLauncher(new LaunchHost(builder), activity, "com.other.app/.ShareActivity", new ReportSink()).run();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.other.app", started.getComponent().getPackageName());
        assertEquals("com.other.app.ShareActivity", started.getComponent().getClassName());
        assertEquals(activity.getPackageName(), started.getStringExtra(LaunchHost.Builder.EXTRA_CALLER_PACKAGE));
        assertEquals("u1", started.getStringExtra("openId"));
    }

    @Test
    public void aFinishingActivityStartsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        new ActivityLauncher(new LaunchHost(new LaunchHost.Builder()), activity, "com.other.app/.ShareActivity", new ReportSink()).run();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
