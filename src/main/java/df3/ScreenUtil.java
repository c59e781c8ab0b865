package df3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;

/** Real screen height and dp conversion. */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** Height of the whole display (status and navigation bars included), in pixels. */
    public static int getRealScreenHeight(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        return size.y;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
