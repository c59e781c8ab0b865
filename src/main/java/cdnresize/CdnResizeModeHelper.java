package cdnresize;

import com.velbeno.image.cdn.CdnResizeMode;

/** What a CDN resize mode means for the resize part of an image address. */
public final class CdnResizeModeHelper {
    private CdnResizeModeHelper() {
    }

    /** The mode as written into the address (its value, e.g. "mfit"); null counts as NONE. */
    public static CdnResizeMode getResizeType(CdnResizeMode mode) {
        return mode == null ? CdnResizeMode.NONE : mode;
    }

    /** Fill, pad and fixed give exactly the requested box; the fit modes keep the aspect ratio. */
    public static boolean isSizeFixed(CdnResizeMode mode) {
        return mode == CdnResizeMode.FILL || mode == CdnResizeMode.PAD || mode == CdnResizeMode.FIXED;
    }
}
