package com.zalnedex.component.imageview.model;

/**
 * One image load asked for by a dynamic-UI image view: the image (an address or a CDN path), the
 * image shown while it loads and the one shown when it fails, the bundle it belongs to, and the
 * view's controller, whose latest param is the one still wanted.
 */
public class TKImageLoadParam {
    /** An http(s) address, or a path that the loader expands into CDN addresses. */
    public String cdnUrl;
    /** Shown while cdnUrl loads (may be null). */
    public String placeholderUrl;
    /** Shown when cdnUrl fails (may be null). */
    public String fallbackUrl;
    public String bundleId;
    public ImageController controller;

    public TKImageLoadParam(String cdnUrl, String bundleId, ImageController controller) {
        this.cdnUrl = cdnUrl;
        this.bundleId = bundleId;
        this.controller = controller;
    }

    /** The view side of the loads: the latest param and who hears the results. */
    public static class ImageController {
        public final LoadListener loadListener;
        public TKImageLoadParam current;

        public ImageController(LoadListener loadListener) {
            this.loadListener = loadListener;
        }
    }

    public interface LoadListener {
        /** Sizes in dp; startTime is when the load was asked for. */
        void onLoadSuccess(LoadResult result, long startTime);

        void onLoadFail(String message, Throwable throwable, long startTime);

        /** A list prefetch ended: true when every image reached the disk cache. */
        void onPrefetchResult(boolean success);
    }

    public static class LoadResult {
        public final float width;
        public final float height;
        public final TKImageLoadParam param;

        public LoadResult(float width, float height, TKImageLoadParam param) {
            this.width = width;
            this.height = height;
            this.param = param;
        }
    }
}
