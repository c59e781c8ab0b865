/*
 * Error handler that falls back to loading param.cdnUrl into the image view with no drawable,
 * passing the captured start time to loader.loadImage. ImageSuccessConsumer makes the same call
 * but passes the drawable it received.
 */
package image.loader;

import com.zalnedex.component.imageview.model.TKImageLoadParam;
import com.velbeno.gifshow.image.KwaiImageView;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class ImageFallbackConsumer implements Consumer {
    public final PanelHolderProvider loader;
    public final KwaiImageView imageView;
    public final TKImageLoadParam param;
    public final long startTime;

    public ImageFallbackConsumer(PanelHolderProvider loader, KwaiImageView imageView, TKImageLoadParam param, long startTime) {
        this.loader = loader;
        this.imageView = imageView;
        this.param = param;
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object object) {
        PanelHolderProvider loader = this.loader;
        KwaiImageView imageView = this.imageView;
        TKImageLoadParam param = this.param;
        long startTime = this.startTime;
        Throwable throwable = (Throwable)object;
        // A null loader throws NullPointerException here, before loadImage is called; the error
        // itself is not inspected.
        Objects.requireNonNull(loader);
        loader.loadImage(imageView, param.cdnUrl, null, param, startTime);
    }
}
