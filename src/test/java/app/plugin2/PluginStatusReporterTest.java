package app.plugin2;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginStatusReporterTest {

  private static List<String> logged() {
    return ShadowLog.getLogs().stream().map(item -> item.tag + " " + item.msg).collect(Collectors.toList());
  }

  @Test
  public void reportsTheFinishStageWithTimeOnlyForAFreshInstall() {
    PluginStatusReporter.INSTANCE.reportPluginStatus(true, true, 0L);
    assertTrue(logged().toString(), logged().contains("EventReporter custom KS_POI_PLUGIN_STATUS "
        + "{\"stage\":\"finish\",\"hasInstalled\":true,\"isSuccess\":true,\"timeCost\":0} level 15"));
    assertTrue(logged().contains("ks.poi.log [PoiDebugLog] "
        + "{\"stage\":\"finish\",\"hasInstalled\":true,\"isSuccess\":true,\"timeCost\":0}"));

    ShadowLog.clear();
    PluginStatusReporter.INSTANCE.reportPluginStatus(false, false, System.currentTimeMillis() - 60_000L);
    String report = logged().stream().filter(line -> line.contains("KS_POI_PLUGIN_STATUS")).findFirst().get();
    long timeCost = Long.parseLong(report.replaceAll(".*\"timeCost\":(\\d+).*", "$1"));
    assertTrue(report, report.contains("\"hasInstalled\":false,\"isSuccess\":false") && timeCost >= 60_000L);
  }
}
