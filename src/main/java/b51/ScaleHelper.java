package b51;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Global screen-size ratio: the screen's width in dp against the 375dp design width. */
public class ScaleHelper {
    public static final ScaleHelper sInstance = new ScaleHelper();

    public float getScaleRatio() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels / metrics.density / 375f;
    }
}
