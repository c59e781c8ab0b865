package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.android.common.bean.Channel;
import com.velbeno.gifshow.push.badge.BadgeInfo;

import app.push.report.ChannelReporter;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BadgeReporterTest {

  static class LauncherBadge extends BadgeInfo {
  }

  private static List<String> events(String key) {
    return ShadowLog.getLogsForTag("EventReporter").stream().map(item -> item.msg)
        .filter(msg -> msg.contains(key)).collect(Collectors.toList());
  }

  @Test
  public void eachBadgeResultIsReportedOncePerProcess() {
    Application app = RuntimeEnvironment.getApplication();
    BadgeReporter.successReportEnabled = true;
    BadgeReporter.failReportEnabled = true;
    BadgeReporter.instance.reportSuccess(app, new LauncherBadge());
    BadgeReporter.instance.reportSuccess(app, new LauncherBadge());
    BadgeReporter.instance.reportFailure(app, null, new IllegalStateException("no launcher"));
    List<String> success = events("badge_count_apply_success");
    assertEquals(1, success.size());
    JsonObject json = JsonParser.parseString(success.get(0).replaceFirst("^custom \\S+ ", "")).getAsJsonObject();
    assertEquals("LauncherBadge", json.get("Badger").getAsString());
    assertEquals("Android_" + Build.VERSION.RELEASE, json.get("RELEASE").getAsString());
    List<String> fail = events("badge_count_apply_fail");
    assertEquals(1, fail.size());
    assertTrue(fail.get(0).contains("no launcher"));
  }

  @Test
  public void channelFailuresAreLoggedUnderTheChannelsEventName() {
    ChannelReporter.INSTANCE.reportRequestFailure("timeout", Channel.MATRIX_JPUSH);
    ChannelReporter.INSTANCE.reportResponseFailure("500", Channel.CONTACT);
    ChannelReporter.INSTANCE.reportRequestFailure("x", Channel.VIVO);
    assertEquals(List.of("custom JPUSH_REQ_FAIL {\"reason\":\"timeout\"} level 9"), events("REQ_FAIL"));
    assertEquals(List.of("custom CONTACT_RES_FAIL {\"reason\":\"500\"} level 9"), events("RES_FAIL"));
  }
}
