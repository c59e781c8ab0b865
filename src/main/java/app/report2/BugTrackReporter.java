/*
 * Reports through two RPC services built in the constructor from one client and one config.
 * logCollect sends a dump string and reads the "success" field of the JSON reply. report starts a
 * ReportTask on a new thread and polls until that task's result appears or the wait runs out. The
 * static lastResult is shared by every instance and is written by each task.
 */
package app.report2;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa_2;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.android.phone.mrpc.core.w_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

// 提供两种rpc接口上报，1-bugtrack, 2-staticdata.
public class BugTrackReporter implements RpcReportService {
  public static BugTrackReporter instance; // BugTrackReporter单例

  public w_2 rpcService = null; // RPC服务提供者

  public BugTrackMessageService bugTrackService = null; // 初始化将用mrpc服务来替换

  public DataReportService dataReportService = null; // 初始化将用mrpc服务来替换

  public static DataReportResult lastResult; // 保存最近的上报结果

  // 毫秒
  private static final int MAX_TIMEOUT = 300000;

  // 毫秒
  private static final int MIN_TIMEOUT = 50;

  /**
   * Blocks the calling thread. It returns null for a null request, and also on timeout or when no
   * data service exists. Each call waits for its own task's result.
   */
  @Override
  public DataReportResult report(DataReportRequest request) throws InterruptedException {
    if (request == null) return null;
    if (dataReportService != null) {
      // 静态数据上报rpc的实现: 异步上报并轮询等待结果
      lastResult = null;
      ReportTask task = new ReportTask(this, request);
      new Thread(task).start();
      // Sleeps 50 ms per pass while timeout is at least 0. Counting from 300000 gives at most 6001
      // sleeps, about 300 seconds, before it returns null.
      for (int timeout = MAX_TIMEOUT; (task.result == null) && timeout >= 0; ) {
        Thread.sleep(MIN_TIMEOUT);
        timeout -= MIN_TIMEOUT;
      }
      return task.result;
    }
    // Without a data service, it returns whatever an earlier task left in lastResult.
    return getLastResult();
  }

  @Override
  public boolean logCollect(String dumpInfo) throws JSONException {
    if (StringUtils.isEmpty(dumpInfo)) { // 判空
      return false;
    }
    String result = null;
    if (bugTrackService != null) {

      try {
        // Any failure in the call is swallowed and leaves result null, so the method returns
        // false.
        result = bugTrackService.logCollect(StringUtils.toPayload(dumpInfo));
      } catch (Throwable t) {
      }

      if (!StringUtils.isEmpty(result)) {
        JSONObject jsonResult = new JSONObject(result);
        // get throws JSONException when "success" is absent, and the cast fails if the value is
        // not a Boolean.
        return (Boolean) jsonResult.get("success");
      }
    }
    return false;
  }

  public static DataReportResult getLastResult() {
    return lastResult;
  }

  public static DataReportResult setLastResult(DataReportResult result) {
    lastResult = result;
    return result;
  }

  public BugTrackReporter(Context context, String appKeyCode) {
    aa_2 config = new aa_2();
    config.a(appKeyCode);
    rpcService = new h_2(context);
    // Both service proxies come from the same client and use the same config object.
    this.bugTrackService = rpcService.a(BugTrackMessageService.class, config);
    this.dataReportService = rpcService.a(DataReportService.class, config);
  }
}
