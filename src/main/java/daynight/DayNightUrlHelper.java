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

    /**
     * The night variant of an image address in night mode ("a/b.png?x" becomes "a/b_night.png?x");
     * in day mode, or for null, the address as given.
     */
    public static String convertUrl(String url) {
        if (url == null || !isNightMode()) {
            return url;
        }
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        if (query >= 0 && query < end) {
            end = query;
        }
        int slash = url.lastIndexOf('/', end - 1);
        int dot = url.lastIndexOf('.', end - 1);
        int at = dot > slash ? dot : end;
        return url.substring(0, at) + "_night" + url.substring(at);
    }

    /** The resource of the current mode: night in night mode, else day. */
    public static int getDayNightResId(int dayResId, int nightResId) {
        return isNightMode() ? nightResId : dayResId;
    }

    /** The context in a day/night mode: 0 as given, 1 day, 2 night. */
    public static Context createThemedContext(Context context, int mode) {
        if (mode != 1 && mode != 2) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        return context.createConfigurationContext(configuration);
    }

    /** The context in the given theme. */
    public static Context wrapContext(Context context, int themeResId) {
        return new android.view.ContextThemeWrapper(context, themeResId);
    }

    /** The inflater in a context that follows the app's current day/night mode. */
    public static android.view.LayoutInflater wrapInflater(android.view.LayoutInflater inflater) {
        return inflater.cloneInContext(createThemedContext(inflater.getContext(), isNightMode() ? 2 : 1));
    }
}
