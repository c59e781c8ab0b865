/*
 * Success handler that passes the emitted drawable to loader.loadImage, together with param.cdnUrl
 * and the image view and start time captured at construction. ImageFallbackConsumer issues the
 * same call with null as the drawable when the upstream fails.
 */
package image.loader;

import android.graphics.drawable.Drawable;

import com.zalnedex.component.imageview.model.TKImageLoadParam;
import com.velbeno.gifshow.image.KwaiImageView;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class ImageSuccessConsumer implements Consumer {
    public final PanelHolderProvider loader;
    public final KwaiImageView imageView;
    public final TKImageLoadParam param;
    public final long startTime;

    public ImageSuccessConsumer(PanelHolderProvider loader, KwaiImageView imageView, TKImageLoadParam param, long startTime) {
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
        // A non-Drawable emission throws ClassCastException here, and a null loader throws on the
        // next line; either way this happens before loadImage runs.
        Drawable drawable = (Drawable)object;
        Objects.requireNonNull(loader);
        loader.loadImage(imageView, param.cdnUrl, drawable, param, startTime);
    }
}
