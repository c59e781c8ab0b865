package image.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.home.LLHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.List;

import testing.AppLogin;

/**
 * The home screen's tab icons load through the app's drawee controllers, whose metrics collector (the app's controller
 * supplier adds it) reports each failed load once. Here every decode fails: the host's bitmap decoder ignores the pool
 * bitmap that the pipeline hands it, and the pipeline refuses the result.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayMetricsCollectorTest {

    @Test
    public void theHomeScreensTabIconLoadsAreReported() throws Exception {
        AppLogin.newUser();
        ActivityController<LLHomeActivity> home = Robolectric.buildActivity(LLHomeActivity.class).setup();
        int icons = LLHomeActivity.tabview.getTabviewManager().tabItemFactory.tabViews.size();
        // Robolectric keeps the window GONE; the system tells the views of a shown window that they are visible.
        ReflectionHelpers.callInstanceMethod(home.get().getWindow().getDecorView(), "dispatchVisibilityAggregated",
                ClassParameter.from(boolean.class, true));
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("ImageMetrics");
        for (int i = 0; i < 300 && reports.size() < icons; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            reports = ShadowLog.getLogsForTag("ImageMetrics");
        }
        home.pause().stop().destroy();
        QCurrentUser.me().logout();

        assertEquals(3, icons);
        assertEquals(icons, reports.size());
        for (ShadowLog.LogItem report : reports) {
            JsonObject stats = JsonParser.parseString(report.msg).getAsJsonObject();
            assertEquals("failed", stats.getAsJsonObject("stat").get("status").getAsString());
            assertEquals(1.0, stats.getAsJsonObject("options").get("ratio").getAsDouble(), 0.0);
            assertFalse(stats.getAsJsonObject("extra_message").has("caller"));
        }
    }
}
