package sensor;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;

/** The page in front, by its activity's class name, for pages whitelisted by name. */
public final class ActivityLifecycleMonitor {
    private static final ActivityLifecycleMonitor INSTANCE = new ActivityLifecycleMonitor();

    private ActivityLifecycleMonitor() {
    }

    public static ActivityLifecycleMonitor getInstance() {
        return INSTANCE;
    }

    /** The class name of the activity in front, "" when there is none. */
    public String getForegroundActivity() {
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        return activity != null ? activity.getClass().getName() : "";
    }
}
