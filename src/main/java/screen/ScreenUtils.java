package screen;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen sizes in dp and the dp-to-pixel conversion. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Screen height in dp. */
    public static float getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }

    /** Pixels for dp, rounded. */
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
