package tkutil;

import android.content.Context;

/** The application context the script engine uses. */
public final class TKContextHolder {
    public static Context context;

    private TKContextHolder() {
    }
}
