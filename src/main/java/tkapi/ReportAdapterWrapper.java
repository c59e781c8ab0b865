package tkapi;

import zalnedex.loader.TKReportAdapter;

/** The engine's report adapter: engine events go to the app's adapter. */
public final class ReportAdapterWrapper {
    public final TKReportAdapter adapter;

    public ReportAdapterWrapper(TKReportAdapter adapter) {
        this.adapter = adapter;
    }

    public void report(String key, String value) {
        adapter.report(key, value);
    }
}
