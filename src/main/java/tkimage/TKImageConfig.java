package tkimage;

import imageimpl.TKImageHandler;
import tkimageloader.TKImageLoader;

/** The image loader and handler of script pages. */
public final class TKImageConfig {
    private static final TKImageConfig INSTANCE = new TKImageConfig();

    public TKImageLoader imageLoader;
    public TKImageHandler imageHandler;

    public static TKImageConfig getInstance() {
        return INSTANCE;
    }
}
