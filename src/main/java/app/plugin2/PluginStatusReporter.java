/*
 * Builds a JSON event for the plugin "finish" stage, reports it under a fixed event key, and then
 * logs the same string through BelveFen.
 */
package app.plugin2;

import app.metrics2.EventReporter;
import app.misc2.JsonBuilder;
import com.kwai.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;
import belvefen.BelveFen;

public final class PluginStatusReporter  {

  /**
   * Single shared instance, created in the static initializer.
   */
  public static final PluginStatusReporter INSTANCE;

  public final void reportPluginStatus(boolean hasInstalled, boolean isSuccess, long startTime) {
    // When a patch handles the call, the method returns early and nothing is reported or logged.
    if (PatchProxy.isSupport(PluginStatusReporter.class)) {
      if (PatchProxy.applyVoidThreeRefs(Boolean.valueOf(hasInstalled), Boolean.valueOf(isSuccess), Long.valueOf(startTime), this, PluginStatusReporter.class, "2")) {
        return;
      }
    }
    // Elapsed time is measured only when the plugin was not already installed. For example,
    // startTime 1000 with a current time of 1750 gives 750, while hasInstalled true always reports
    // 0.
    long timeCost = !hasInstalled ? System.currentTimeMillis() - startTime : 0;
    JsonBuilder builder = JsonBuilder.create();
    builder.putString("stage", "finish");
    builder.putBoolean("hasInstalled", hasInstalled);
    builder.putBoolean("isSuccess", isSuccess);
    builder.putNumber("timeCost", timeCost);
    String jsonStr = builder.toJsonString();
    EventReporter.report("KS_POI_PLUGIN_STATUS", jsonStr, 15);

    // Kotlin null check on the built string; a null here throws before it reaches BelveFen.
    Intrinsics.checkNotNullExpressionValue(jsonStr, "jsonStr");
    BelveFen.log(jsonStr);
  }

  static {
    INSTANCE = new PluginStatusReporter();
  }
}
