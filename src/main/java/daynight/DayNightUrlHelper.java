package daynight;

import android.content.Context;
import android.content.res.Configuration;

import appenv.AppEnv;

/**
 * Day/night state of the app.
 */
public final class DayNightUrlHelper {

    private DayNightUrlHelper() {
    }

    /** True when the app's configuration is in night mode; false before the app context exists. */
    public static boolean isNightMode() {
        Context context = AppEnv.getContext();
        if (context == null) {
            return false;
        }
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The resource of the current mode: night in night mode, else day. */
    public static int getDayNightResId(int dayResId, int nightResId) {
        return isNightMode() ? nightResId : dayResId;
    }
}
