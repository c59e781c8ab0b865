package app.screenshot;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.screenshot2.PendingUri;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotReporterTest {

  public static class PageActivity extends GifshowActivity {
  }

  private static List<String> screenshotEvents() {
    return ShadowLog.getLogsForTag("EventReporter").stream().map(item -> item.msg)
        .filter(msg -> msg.contains("SCREENSHOT")).collect(Collectors.toList());
  }

  @Test
  public void logsOneScreenshotEventPerPageWithinASecond() {
    GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).get();
    ScreenshotEventHelper helper = new ScreenshotEventHelper();
    ScreenshotReporter reporter = new ScreenshotReporter(helper, activity, 7, () -> "https://shop/x");
    ScreenshotEventHelper.lastScreenshotTime = 0;
    PendingUri shot = new PendingUri(Uri.parse("content://media/external/images/media/1"), "Screenshot_1.png");
    reporter.accept(shot);
    reporter.accept(shot);
    assertEquals(List.of("task SCREENSHOT status 7 element SCREENSHOT {\"url_page\":\"https:\\/\\/shop\\/x\"} page 7"),
        screenshotEvents());
  }
}
