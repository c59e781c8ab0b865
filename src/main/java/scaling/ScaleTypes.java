package scaling;

import com.facebook.drawee.drawable.ScalingUtils;

/** The app's scale types for zoomable images. */
public final class ScaleTypes {

    public static final class ScaleType {
        /**
         * An image at least as wide (for its height) as the screen: fitted to the width and centred
         * vertically.
         */
        public static final ScalingUtils.ScaleType WIDE_IMAGE = ScalingUtils.ScaleType.FIT_CENTER;
    }
}
