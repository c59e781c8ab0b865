package app.report2;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * The two reports sent through the RPC service: static data reports and bug-track logs.
 */
public interface RpcReportService {
    DataReportResult report(DataReportRequest request) throws InterruptedException;

    boolean logCollect(String dumpInfo) throws JSONException;
}
