package coversize;

import com.kuaishou.android.model.mix.CoverMeta;

import appenv.AppEnv;

/**
 * The size a feed cover is requested at: one column of the two-column feed wide, and as high as the
 * cover's own aspect gives (3:4 when the cover has no size).
 */
public final class CoverSizeResolver {
    public static final CoverSizeResolver INSTANCE = new CoverSizeResolver();

    private CoverSizeResolver() {
    }

    public int getWidth(CoverMeta coverMeta) {
        return AppEnv.getAppContext().getResources().getDisplayMetrics().widthPixels / 2;
    }

    public int getHeight(CoverMeta coverMeta) {
        int width = getWidth(coverMeta);
        if (coverMeta != null && coverMeta.mWidth > 0 && coverMeta.mHeight > 0) {
            return (int) ((long) width * coverMeta.mHeight / coverMeta.mWidth);
        }
        return width * 4 / 3;
    }
}
