/*
 * Static helpers that read dimensions, drawables and colors from a Context's resources, check
 * layout direction and replace a color's alpha byte.
 */
package ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import uk2.DisplayMetricsUtil;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    public static final float getDimension(Context context, int dimenId) {
        return context.getResources().getDimension(dimenId);
    }

    public static final Drawable getDrawable(Context context, int drawableId) {
        return context.getResources().getDrawable(drawableId);
    }

    public static final int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }

    public static final int getDimensionPixelSize(Context context, int dimenId) {
        return DisplayMetricsUtil.getDimensionPixelSize(context.getResources(), dimenId);
    }

    public static final boolean isRtl(View view) {
        // 1 is View.LAYOUT_DIRECTION_RTL, so this returns true only for a right-to-left layout.
        return 1 == view.getLayoutDirection();
    }

    // Replaces the alpha byte of the color with the given 0..1 fraction.
    public static final int applyAlpha(float alpha, int color) {
        // The fraction is rounded to the nearest 0..255 step and placed above the color's low 24
        // bits. Example: alpha 0.5 gives (int)(127.5 + 0.5) = 128, that is 0x80 in the top byte.
        return (((int) ((alpha * 255.0f) + 0.5f)) << 24) | (color & 16777215);
    }

    public static final Drawable getDrawableCompat(Context context, int drawableId) {
        return androidx.core.content.ContextCompat.getDrawable(context, drawableId);
    }
}
