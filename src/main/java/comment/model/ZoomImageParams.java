/*
 * Immutable bundle for a zoomable image view: whether zooming is allowed, whether the image is
 * long, and the view itself.
 */
package comment.model;

import com.velbeno.gifshow.image.KwaiZoomImageView;

public class ZoomImageParams {
    public final boolean allowZoom;
    public final boolean isLongImage;
    public final KwaiZoomImageView imageView;

    public ZoomImageParams(boolean allowZoom, boolean isLongImage, KwaiZoomImageView imageView) {
        this.allowZoom = allowZoom;
        this.isLongImage = isLongImage;
        this.imageView = imageView;
    }
}
