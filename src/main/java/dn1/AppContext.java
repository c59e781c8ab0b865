package dn1;

import com.velbeno.utility.Log;

/** App-wide services of the middleware: here, the report of non-fatal problems. */
public final class AppContext {

    public static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    /** Reports a problem that the caller recovers from. */
    public void warn(Throwable throwable) {
        Log.w("AppContext", Log.getStackTraceString(throwable));
    }
}
