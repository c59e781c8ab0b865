/*
 * Runs one data report on its own thread and stores the outcome both in this task's volatile
 * result and in the reporter's shared last result.
 */
package app.report2;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.StringUtils;

public class ReportTask implements Runnable {
  public final DataReportRequest request;
  public final BugTrackReporter owner;
  public volatile DataReportResult result; // this task's result, read by the waiting report call

  public ReportTask(BugTrackReporter owner, DataReportRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void run() {
    try {
      // If reportData returns null, result stays null and the waiting report call runs until its
      // timeout.
      result = BugTrackReporter.setLastResult(owner.dataReportService.reportData(request));
    } catch (Throwable e) {
      // Any failure becomes an unsuccessful result carrying the stack trace, so the waiting caller
      // gets a non-null answer instead of timing out.
      DataReportResult failed = new DataReportResult();
      failed.success = false;
      failed.resultCode = "static data rpc upload error, " + StringUtils.getStackTraceString(e);
      result = BugTrackReporter.setLastResult(failed);
    }
  }
}
