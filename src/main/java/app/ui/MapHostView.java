package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import appenv.AppEnv;

/**
 * Reads a colour for a day/night mode: 1 gives the day value, 2 the night value, any other mode
 * the value of the app's current configuration.
 */
public final class MapHostView {

    private MapHostView() {
    }

    public static int getColor(int resId, int mode) {
        Context context = AppEnv.getContext();
        if (mode == 1 || mode == 2) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            context = context.createConfigurationContext(configuration);
        }
        return context.getColor(resId);
    }
}
