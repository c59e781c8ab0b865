package ui;

import com.facebook.react.uimanager.PixelUtil;

/** Script sizes (density-independent) to screen pixels, as React Native converts them. */
public final class PixelUtils {

    private PixelUtils() {
    }

    public static float toPixel(float dip) {
        return PixelUtil.toPixelFromDIP(dip);
    }
}
