package imageimpl;

/** Picks the image loader of script pages (patchable; DefaultImageLoader otherwise). */
public final class ImageLoaderProvider {
    private ImageLoaderProvider() {
    }
}
