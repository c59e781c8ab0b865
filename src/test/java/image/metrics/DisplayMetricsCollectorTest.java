package image.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbeno.image.callercontext.ImageCallerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Images that drawee views on screen load through the app's pipeline are reported by its metrics collector (the app's
 * controller supplier adds it): each failed load once, with its caller and the error.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayMetricsCollectorTest {

    private static SimpleDraweeView show(LinearLayout screen, Uri uri, Object callerContext) {
        SimpleDraweeView view = new SimpleDraweeView(screen.getContext());
        screen.addView(view);
        view.setImageURI(uri, callerContext);
        // Robolectric keeps the window GONE; the system tells a view in a shown window that it is visible.
        view.onVisibilityAggregated(true);
        return view;
    }

    @Test
    public void loadsOnScreenAreReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        activity.setContentView(screen);
        File notAnImage = new File(activity.getCacheDir(), "notes.png");
        try (FileOutputStream out = new FileOutputStream(notAnImage)) {
            out.write("no image here".getBytes());
        }
        ImageCallerContext profile = new ImageCallerContext("Profile");
        profile.sampleRatio = 1f;

        show(screen, Uri.fromFile(notAnImage), profile);
        show(screen, Uri.parse("file:///no/such/image.jpg"), null);
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("ImageMetrics");
        for (int i = 0; i < 300 && reports.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            reports = ShadowLog.getLogsForTag("ImageMetrics");
        }
        assertEquals(2, reports.size());
        JsonObject missing = JsonParser.parseString(reports.get(0).msg).getAsJsonObject();
        JsonObject undecodable = JsonParser.parseString(reports.get(1).msg).getAsJsonObject();
        if (undecodable.getAsJsonObject("stat").get("error_message").getAsString().contains("No such file")) {
            JsonObject first = missing;
            missing = undecodable;
            undecodable = first;
        }
        assertEquals("failed", missing.getAsJsonObject("stat").get("status").getAsString());
        assertTrue(missing.getAsJsonObject("stat").get("error_message").getAsString().contains("No such file"));
        assertFalse(missing.getAsJsonObject("extra_message").has("caller"));
        assertEquals("failed", undecodable.getAsJsonObject("stat").get("status").getAsString());
        assertEquals("Profile", undecodable.getAsJsonObject("extra_message").get("caller").getAsString());
        assertEquals(1.0, undecodable.getAsJsonObject("options").get("ratio").getAsDouble(), 0.0);
    }
}
