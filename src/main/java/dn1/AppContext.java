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

    /** Reports a problem that the caller recovers from. */
    public void warn(Throwable throwable) {
        Log.w("AppContext", Log.getStackTraceString(throwable));
    }
}
