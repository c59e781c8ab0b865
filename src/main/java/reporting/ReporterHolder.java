package reporting;

import app.report2.RpcReportService;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * The one reporter handed out by ReportManager: forwards to the RPC report service it holds; a
 * key/value pair goes out as a bug-track log line "key=value".
 */
public class ReporterHolder implements Reporter, RpcReportService {
    public static ReporterHolder instance;
    public static RpcReportService delegate;

    @Override
    public DataReportResult report(DataReportRequest request) throws InterruptedException {
        return delegate.report(request);
    }

    @Override
    public boolean logCollect(String dumpInfo) throws JSONException {
        return delegate.logCollect(dumpInfo);
    }

    @Override
    public void report(String key, String value) {
        try {
            delegate.logCollect(key + "=" + value);
        } catch (JSONException e) {
            android.util.Log.w("ReporterHolder", "bad answer to log " + key, e);
        }
    }
}
