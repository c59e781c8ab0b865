package app.evmero.report;

import com.kwai.kanas.KanasClient;
import com.kwai.kanas.helper.HeartBeatHelper;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

/**
 * Turns heartbeat stat reports into heartbeat events for the client.
 */
public final class StatCallback implements HeartBeatHelper.HeartBeatCallback {
  public final KanasClient evmero;

  public StatCallback(KanasClient evmero) {
    this.evmero = evmero;
  }

  @Override
  public final void onReport(int statProgress, long startTime, long endTime) {
    KanasClient evmero = this.evmero;
    Objects.requireNonNull(evmero);
    if (!PatchProxy.isSupport(KanasClient.class) || !PatchProxy.applyVoidThreeRefs(statProgress, startTime, endTime, evmero, KanasClient.class, "7")) {
      ReportEventBuilder eventBuilder = evmero.eventBuilder;
      if (eventBuilder != null) {
        // Nothing is queued when the event builder is not set.
        evmero.addReportEvent(eventBuilder.buildHeartBeatEvent(statProgress, startTime, endTime), 3);
      }
    }
  }
}
