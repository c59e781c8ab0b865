package crop;

import android.graphics.RectF;

/** The crop frame of a crop screen, in the image view's pixels. */
public final class CropBounds {
    private CropBounds() {
    }

    /** Gives the crop frame as it is now. */
    public interface Provider {
        RectF getBounds();
    }
}
