/*
 * Receives a batch report event together with a long and an int.
 */
package app.evmero.upload;

import com.kuaishou.client.log.packages.nano.ClientLog;

public interface ReportListener {
    void report(ClientLog.BatchReportEvent batchReportEvent, long j, int i);
}
