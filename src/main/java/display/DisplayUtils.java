package display;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** Full screen size in pixels. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Width and height of the whole screen, status and navigation bars included. */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            size.set(metrics.widthPixels, metrics.heightPixels);
        }
        return size;
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context).y;
    }

    /** Farthest a pull may move the list down: a third of the screen height, in pixels. */
    public static float getMaxPullOffset(Context context) {
        return getScreenHeight(context) / 3f;
    }
}
