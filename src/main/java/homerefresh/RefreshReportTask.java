package homerefresh;

import app.metrics2.EventReporter;

import com.velbeno.gifshow.refresh.RefreshType;

/** Reports one started refresh of a home list: its page, type and sequence number. */
public final class RefreshReportTask implements Runnable {
    public final RefreshType refreshType;
    public final String pageId;
    public final int seq;

    public RefreshReportTask(RefreshType refreshType, String pageId, int seq) {
        this.refreshType = refreshType;
        this.pageId = pageId;
        this.seq = seq;
    }

    @Override
    public void run() {
        EventReporter.report("home_item_refresh",
                "{\"page_id\":\"" + pageId + "\",\"refresh_type\":\"" + refreshType.name() + "\",\"seq\":" + seq + "}");
    }
}
