package krtimage;

import com.facebook.imagepipeline.request.ImageRequest;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Settings of the krt image proxy (CDN-side transcoding): quality, alpha, variant and group
 * tags, and the resize sizes a requested dimension is rounded up to.
 */
public final class KrtConfig {
    /** Sizes (px) a requested dimension is rounded up to; larger ones are not resized. */
    public static final int[] RESIZE_SIZES = {120, 240, 360, 480, 540, 720, 1080};

    public static volatile int quality;
    public static final AtomicBoolean useAlpha = new AtomicBoolean(false);
    public static volatile String variant = "";
    public static volatile String group = "";
    public static volatile boolean viewDimensionResizeEnabled;
    public static volatile boolean keepCdnResizeSize;
    /** Appends the requested size ("_w240h360") to proxy addresses. */
    public static volatile boolean sizeSuffixEnabled;

    private KrtConfig() {
    }

    public static int getQuality() {
        return quality;
    }

    public static String getVariant() {
        return variant == null ? "" : variant;
    }

    public static String getGroup() {
        return group == null ? "" : group;
    }

    public static boolean isViewDimensionResizeEnabled() {
        return viewDimensionResizeEnabled;
    }

    public static boolean keepsCdnResizeSize() {
        return keepCdnResizeSize;
    }

    /** Whether the request carries its own resize options. */
    public static boolean hasLocalResizeParam(ImageRequest request) {
        return request.getResizeOptions() != null;
    }

    /** max rounded up to a resize size; 0 when max is not positive or above the largest size. */
    public static int getResizeSize(int max) {
        if (max <= 0) {
            return 0;
        }
        for (int size : RESIZE_SIZES) {
            if (max <= size) {
                return size;
            }
        }
        return 0;
    }

    public static int getCdnResizeSize(int max) {
        return getResizeSize(max);
    }

    public static String getSizeSuffix(int width, int height) {
        if (!sizeSuffixEnabled || (width <= 0 && height <= 0)) {
            return "";
        }
        return "_w" + Math.max(width, 0) + "h" + Math.max(height, 0);
    }
}
