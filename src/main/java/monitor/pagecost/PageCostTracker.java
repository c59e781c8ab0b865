/*
 * Holds page cost tracking state: an enabled flag, a log switch, a page name, a StageRecorder, and
 * an FpsJunkMonitor built on that recorder. The static initialiser creates one shared DEFAULT
 * instance with an empty tag and sets it to enabled.
 */
package monitor.pagecost;

import androidx.annotation.NonNull;

import observable.ObservableFactory;
import observable.ObservableValue;

import costrecord.EventData;

import app.perf.monitor.FpsJunkMonitor;
import app.perf.monitor.StageRecorder;

public final class PageCostTracker {

    public static final PageCostTracker DEFAULT;

    public final String tag;

    public boolean enabled;

    public final ObservableValue<Boolean> logEnabledSwitch;

    public EventData recorder;

    public FpsJunkMonitor reporter;

    public StageRecorder collector;

    public boolean reported;

    public String pageName;

    public PageCostTracker(@NonNull String tag, ObservableValue<Boolean> logSwitch) {
        this.tag = tag;
        // The field always wraps the shared PageCostLogSwitch singleton, whatever switch is passed
        // in.
        this.logEnabledSwitch= ObservableFactory.from(PageCostLogSwitch.INSTANCE);
        this.pageName = "";
        this.collector = new StageRecorder();
        // The monitor is built from the collector, so the collector must be assigned on the line
        // before.
        this.reporter = new FpsJunkMonitor(this.collector);
    }

    static {
        // The static initialiser builds the default tracker, so any first read of DEFAULT triggers
        // its construction.
        PageCostTracker t = new PageCostTracker("", null);
        DEFAULT = t;
        t.enabled = true;
    }
}
