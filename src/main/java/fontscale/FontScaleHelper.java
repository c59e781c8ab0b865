package fontscale;

import android.content.Context;

/** The font scale the app draws texts at: the system's, capped so large fonts do not break layouts. */
public final class FontScaleHelper {
    public static final float MAX_FONT_SCALE = 1.3f;

    private FontScaleHelper() {
    }

    public static float getFontScale(Context context) {
        return Math.min(context.getResources().getConfiguration().fontScale, MAX_FONT_SCALE);
    }
}
