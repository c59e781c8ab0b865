package tools;

import android.content.Context;

/** Size helpers of the web page frame. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** dp in pixels on this screen, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
