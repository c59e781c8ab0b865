package app.krn3;

import android.os.Process;
import android.os.SystemClock;

import com.kwai.framework.activitycontext.ActivityContext;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.LogManager;

/**
 * The KRN start-up bookkeeping: every caller that wakes KRN names itself here; the first one marks
 * KRN init as executed and starts telling KRN when the app goes to the background or comes back.
 * The app's launch finish is reported once; both reports give the time since the process started.
 */
public final class KrnInitializer {

    private static final KrnInitializer INSTANCE = new KrnInitializer();

    private final AtomicBoolean executed = new AtomicBoolean(false);
    private final AtomicBoolean launchFinished = new AtomicBoolean(false);

    public static KrnInitializer getInstance() {
        return INSTANCE;
    }

    public void logCallSource(String source) {
        LogManager.getInstance().log("[perfOpt]", "krn init call source=" + source);
        if (executed.compareAndSet(false, true)) {
            ActivityContext.addListener(new KrnActivityLifecycleListener(this));
            new KrnInitExecuteReporter(sinceProcessStart()).run();
        }
    }

    public void runLaunchFinishTasks() {
        if (launchFinished.compareAndSet(false, true)) {
            new KrnInitLaunchFinishReporter(sinceProcessStart()).run();
        }
    }

    public boolean isExecuted() {
        return executed.get();
    }

    private static long sinceProcessStart() {
        return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
    }
}
