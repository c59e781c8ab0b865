package stat;

import app.metrics2.EventReporter;

import com.google.gson.Gson;

import model.ResourceLoadStat;

/** Sends the load statistics of warmup resources to the app's event log. */
public final class WarmupStatManager {
    private static final WarmupStatManager INSTANCE = new WarmupStatManager();
    private final Reporter reporter = new Reporter();

    public static WarmupStatManager getInstance() {
        return INSTANCE;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** Reports one resource load as a "resource_load_stat" event with the stat as JSON. */
    public static final class Reporter {
        public void report(ResourceLoadStat stat) {
            EventReporter.w("resource_load_stat", new Gson().toJson(stat));
        }
    }
}
