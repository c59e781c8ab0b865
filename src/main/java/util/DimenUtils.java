package util;

import android.view.View;

/** Dimension resources read through a view. */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** The pixel size of the dimension resource in the view's resources. */
    public static int dimenOf(View view, int dimenRes) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }
}
