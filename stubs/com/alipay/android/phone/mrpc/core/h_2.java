// Stand-in for the Alipay mobile RPC SDK and its security gateway (neither can be had here): the
// clients it makes are answered in process by Gateway, which keeps what is sent under the app key.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.ArrayList;
import java.util.List;

public class h_2 implements w_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    @Override
    public <T> T a(Class<T> service, aa_2 config) {
        return service.cast(new Gateway(config.appKey));
    }

    /** The security gateway: stores bug-track logs and data reports, refusing calls without an app key. */
    public static class Gateway implements BugTrackMessageService, DataReportService {
        public static final List<String> logs = new ArrayList<>();
        public static final List<DataReportRequest> reports = new ArrayList<>();
        public final String appKey;

        Gateway(String appKey) {
            this.appKey = appKey;
        }

        @Override
        public String logCollect(String payload) {
            boolean accepted = appKey != null && !appKey.isEmpty() && payload != null && !payload.isEmpty();
            if (accepted) {
                synchronized (logs) {
                    logs.add(payload);
                }
            }
            return "{\"success\":" + accepted + "}";
        }

        @Override
        public DataReportResult reportData(DataReportRequest request) {
            DataReportResult result = new DataReportResult();
            result.success = appKey != null && !appKey.isEmpty();
            result.resultCode = result.success ? "APPKEY_" + appKey : "NO_APPKEY";
            if (result.success) {
                synchronized (reports) {
                    reports.add(request);
                }
            }
            return result;
        }
    }
}
