/*
 * Error handler that ignores the thrown error and calls loader.setDrawable with a null drawable,
 * using the image view, param and start time captured when it was built.
 * DrawableLoadSuccessConsumer makes the same call with the emitted drawable instead.
 */
package image.loader;

import com.zalnedex.component.imageview.model.TKImageLoadParam;
import com.velbeno.gifshow.image.KwaiImageView;

import io.reactivex.functions.Consumer;

public final class DrawableLoadFailureConsumer implements Consumer {
    public final PanelHolderProvider loader;
    public final KwaiImageView imageView;
    public final TKImageLoadParam param;
    public final long startTime;

    public DrawableLoadFailureConsumer(PanelHolderProvider loader, KwaiImageView imageView, TKImageLoadParam param, long startTime) {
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
        loader.setDrawable(imageView, null, param, startTime);
    }
}
