/*
 * Success handler that casts the emitted value to a Drawable and hands it to loader.setDrawable,
 * with the image view, param and start time captured at construction. It is the success
 * counterpart of DrawableLoadFailureConsumer, which passes null in the same position.
 */
package image.loader;

import android.graphics.drawable.Drawable;

import com.zalnedex.component.imageview.model.TKImageLoadParam;
import com.velbeno.gifshow.image.KwaiImageView;

import io.reactivex.functions.Consumer;

public final class DrawableLoadSuccessConsumer implements Consumer {
    public final PanelHolderProvider loader;
    public final KwaiImageView imageView;
    public final TKImageLoadParam param;
    public final long startTime;

    public DrawableLoadSuccessConsumer(PanelHolderProvider loader, KwaiImageView imageView, TKImageLoadParam param, long startTime) {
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
        // A non-Drawable emission fails here with ClassCastException before setDrawable is
        // reached.
        Drawable drawable = (Drawable)object;
        loader.setDrawable(imageView, drawable, param, startTime);
    }
}
