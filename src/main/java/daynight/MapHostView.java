package daynight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import appenv.AppEnv;

/**
 * Colours and drawables in a given day/night mode: 0 follows the app (or the view's own context), 1
 * day, 2 night.
 */
public final class MapHostView {
    private MapHostView() {
    }

    public static int getColor(Context context, int colorResId, int mode) {
        return ContextCompat.getColor(DayNightUrlHelper.createThemedContext(context, mode), colorResId);
    }

    public static int getColorForView(View view, int colorResId) {
        return ContextCompat.getColor(view.getContext(), colorResId);
    }

    public static Drawable getDrawable(Context context, int drawableResId, int mode) {
        return ContextCompat.getDrawable(DayNightUrlHelper.createThemedContext(context, mode), drawableResId);
    }

    public static Drawable getDrawableForMode(int drawableResId, int mode) {
        return getDrawable(AppEnv.getAppContext(), drawableResId, mode);
    }

    public static Drawable getDrawableForView(View view, int drawableResId) {
        return ContextCompat.getDrawable(view.getContext(), drawableResId);
    }
}
