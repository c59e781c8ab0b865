package app.startup4;

import android.app.Activity;
import android.app.Application;

import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.performance.fluency.startup.monitor.StartupMonitor;

import kotlin.jvm.functions.Function1;

/**
 * The app's startup monitor: the home screen is the page whose first frame ends a startup. The
 * application calls start once its context holders are set, and postCreate at the end of onCreate.
 */
public final class AppStartupMonitor {
    private AppStartupMonitor() {
    }

    public static void start(Application application) {
        StartupMonitorConfig.Builder builder = new StartupMonitorConfig.Builder();
        builder.homeActivityInvoker = (Function1<Activity, Boolean>) activity -> activity instanceof LLHomeActivity;
        StartupMonitor.init(application, builder.build());
        StartupMonitor.onApplicationPreAttachContext();
        StartupMonitor.onApplicationPostAttachContext();
        StartupMonitor.onApplicationPreCreate();
    }

    public static void postCreate() {
        StartupMonitor.onApplicationPostCreate();
    }
}
