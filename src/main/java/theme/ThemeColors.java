package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import daynight.DayNightUrlHelper;

/** Colours resolved in a theme: the context themed with themeId first, unless it is 0. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getColor(Context context, int colorResId, int themeId) {
        Context themed = themeId != 0 ? DayNightUrlHelper.wrapContext(context, themeId) : context;
        return ContextCompat.getColor(themed, colorResId);
    }
}
