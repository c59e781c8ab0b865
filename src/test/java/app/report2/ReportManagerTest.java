package app.report2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reporting.Reporter;
import reporting.ReporterHolder;

@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {

    @Test
    public void oneReporterSendsLogsAndDataReportsThroughTheRpcService() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(ReportManager.getReporter(null, "k"));
        Reporter reporter = ReportManager.getReporter(context, "app-key");
        assertSame(reporter, ReportManager.getReporter(context, "other-key"));

        reporter.report("crash", "trace");
        String sent = h_2.Gateway.logs.get(h_2.Gateway.logs.size() - 1);
        assertEquals("crash=trace", new String(Base64.decode(sent, Base64.NO_WRAP), "UTF-8"));
        assertFalse(((ReporterHolder) reporter).logCollect(""));

        DataReportResult result = ((ReporterHolder) reporter).report(new DataReportRequest());
        assertTrue(result.success);
        assertEquals("APPKEY_app-key", result.resultCode);
        assertNull(((ReporterHolder) reporter).report((DataReportRequest) null));
    }

    @Test
    public void aFailingDataServiceGivesAFailedResultInsteadOfWaiting() throws Exception {
        BugTrackReporter reporter = new BugTrackReporter(RuntimeEnvironment.getApplication(), "k");
        reporter.dataReportService = request -> {
            throw new IllegalStateException("gateway down");
        };
        DataReportResult result = reporter.report(new DataReportRequest());
        assertFalse(result.success);
        assertTrue(result.resultCode.startsWith("static data rpc upload error"));
        assertTrue(result.resultCode.contains("gateway down"));
    }
}
