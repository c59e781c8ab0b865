package live.stats;

import app.metrics2.ReportListener;

import com.kuaishou.live.playeradapter.statistics.LiveLogEventFilter;

/**
 * Follows the page state the event logger reports and keeps the live log filter on the page
 * shown: a page entered or resumed (states 1 and 3) becomes the filter's page and turns logging
 * on; any other state of that page turns it off.
 */
public class FirstScreenRenderListener implements ReportListener {
    public final LiveLogEventFilter filter;

    public FirstScreenRenderListener(LiveLogEventFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onEvent(String page, int state, String info) {
        if (state == 1 || state == 3) {
            filter.eventPageId = page;
            filter.eventSessionId = info;
            filter.loggingEnabled = true;
        } else if (page != null && page.equals(filter.eventPageId)) {
            filter.loggingEnabled = false;
        }
    }
}
