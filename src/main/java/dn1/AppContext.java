package dn1;

import com.velbeno.utility.Log;

import app.nativelib.NativeLibLoader;
import app.nativelib.SystemLibLoader;

/** App-wide services of the middleware: here, the report of non-fatal problems. */
public final class AppContext {

    public static final AppContext INSTANCE = new AppContext();

    /** Loads the app's native libraries. */
    public static NativeLibLoader nativeLibLoader = new SystemLibLoader();

    private AppContext() {
    }

    private final Environment environment = new Environment();

    /** The host app as the middleware sees it. */
    public Environment getEnvironment() {
        return environment;
    }

    /** Whether an activity of the app is started. */
    public boolean isAppForeground() {
        return com.kwai.framework.activitycontext.ActivityContext.getInstance().isAppOnForeground();
    }

    /** Reports a problem that the caller recovers from. */
    public void warn(Throwable throwable) {
        Log.w("AppContext", Log.getStackTraceString(throwable));
    }

    /** The host app's identity: its project (product) name. */
    public static final class Environment {
        public String getProjectId() {
            return middleware.SdkContext.getInstance().getConfig().getProductName();
        }
    }
}
