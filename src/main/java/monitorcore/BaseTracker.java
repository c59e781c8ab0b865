package monitorcore;

import com.kwai.performance.fluency.startup.monitor.StartupMonitor;

/** A monitor's tracker: it works once the monitor has given it its config. */
public abstract class BaseTracker<C> {
    private volatile C monitorConfig;

    public void init(C monitorConfig) {
        this.monitorConfig = monitorConfig;
    }

    /** The monitors' common config (the application) comes with the monitor's own. */
    public void init(StartupMonitor.CommonConfig commonConfig, C monitorConfig) {
        init(monitorConfig);
    }

    /** Called once the application has been created and the monitor started. */
    public void onApplicationPostCreate() {
    }

    public final boolean isInitialized() {
        return monitorConfig != null;
    }

    public final C getMonitorConfig() {
        return monitorConfig;
    }
}
