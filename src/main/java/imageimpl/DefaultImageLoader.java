package imageimpl;

import tkimageloader.TKImageLoader;

/** The app's image loader for script pages (Fresco). */
public final class DefaultImageLoader implements TKImageLoader {
}
