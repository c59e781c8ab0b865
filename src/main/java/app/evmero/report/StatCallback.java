/*
 * Heartbeat report listener that turns each onReport callback into a heartbeat event built by the
 * client's reportEventBuilder from the progress, start time and end time, then passes it to
 * addReportEvent with second argument 3. Without a builder, or when the PatchProxy call returns
 * true, the callback does nothing.
 */
package app.evmero.report;

import com.kwai.kanas.Kanas;
import com.kwai.kanas.helper.HeartBeatHelper;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

public final class StatCallback implements HeartBeatHelper.OnReportListener {
  public final Kanas evmero;

  public StatCallback(Kanas evmero) {
    this.evmero = evmero;
  }

  @Override
  public final void onReport(int statProgress, long startTime, long endTime) {
    Kanas evmero = this.evmero;
    Objects.requireNonNull(evmero);
    if (!PatchProxy.isSupport(Kanas.class) || !PatchProxy.applyVoidThreeRefs(statProgress, startTime, endTime, evmero, Kanas.class, "7")) {
      ReportEventBuilder eventBuilder = evmero.reportEventBuilder;
      if (eventBuilder != null) {
        evmero.addReportEvent(eventBuilder.buildHeartBeatEvent(statProgress, startTime, endTime), 3);
      }
    }
  }
}
