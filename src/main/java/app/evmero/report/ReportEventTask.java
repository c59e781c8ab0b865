/*
 * Runnable that, when run, passes a prebuilt ClientLog.ReportEvent to the given Kanas client's
 * addReportEvent, always with the second argument 3.
 */
package app.evmero.report;

import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kwai.kanas.Kanas;

public final class ReportEventTask implements Runnable {
  public final ClientLog.ReportEvent reportEvent;
  public final Kanas evmero;

  public ReportEventTask(Kanas evmero, ClientLog.ReportEvent reportEvent) {
    this.evmero = evmero;
    this.reportEvent = reportEvent;
  }

  @Override
  public final void run() {
    evmero.addReportEvent(reportEvent, 3);
  }
}
