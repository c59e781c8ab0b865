package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import daynight.DayNightUrlHelper;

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

    /** The colour in the mode (1 day, 2 night, else as the context has it). */
    public static int getColor(Context context, int resId, int mode) {
        return ContextCompat.getColor(DayNightUrlHelper.createThemedContext(context, mode), resId);
    }

    /** The colour as the view's own context has it. */
    public static int getColorForView(View view, int resId) {
        return ContextCompat.getColor(view.getContext(), resId);
    }

    public static Drawable getDrawable(Context context, int resId, int mode) {
        return ContextCompat.getDrawable(DayNightUrlHelper.createThemedContext(context, mode), resId);
    }

    public static Drawable getDrawableForMode(int resId, int mode) {
        return getDrawable(AppEnv.getAppContext(), resId, mode);
    }

    public static Drawable getDrawableForView(View view, int resId) {
        return ContextCompat.getDrawable(view.getContext(), resId);
    }
}
