package graymode;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a view in gray: the view gets a hardware layer whose paint drops all colour saturation.
 */
public final class GrayModeApplier {
    public static final GrayModeApplier INSTANCE = new GrayModeApplier();

    private GrayModeApplier() {
    }

    public void apply(View view) {
        if (view == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /** Undoes apply: the view draws in colour again. */
    public void clear(View view) {
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
