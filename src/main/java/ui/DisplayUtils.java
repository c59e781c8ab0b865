package ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import appenv.AppEnv;

/** The screen's display metrics (density, size), from the app's context once it is set. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static DisplayMetrics getScreenMetrics() {
        Context context = AppEnv.getAppContext();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }
}
