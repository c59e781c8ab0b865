package pagemonitor;

import com.google.gson.Gson;

import pageevent.PageEvent;
import perfcore.EventReporter;

/** Sends a finished page event (its stages and result) to the app's event log. */
public final class PageReporter {
    public static final PageReporter INSTANCE = new PageReporter();

    private final Gson gson = new Gson();

    private PageReporter() {
    }

    public void report(PageEvent pageEvent, MonitorConfig config) {
        EventReporter.INSTANCE.report("PageMonitor", gson.toJson(pageEvent), false);
    }
}
