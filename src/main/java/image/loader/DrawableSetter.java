/*
 * Applies each emitted drawable as the placeholder image of the view's Fresco drawee hierarchy. It
 * keeps the hierarchy's current actual-image scale type, so the placeholder is scaled the same
 * way.
 */
package image.loader;

import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;

import java.util.Objects;

import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import io.reactivex.functions.Consumer;

public final class DrawableSetter implements Consumer {
    public final PanelHolderProvider loader;
    public final KwaiImageView imageView;

    public DrawableSetter(PanelHolderProvider loader, KwaiImageView imageView) {
        this.loader = loader;
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object object) {
        PanelHolderProvider loader = this.loader;
        DraweeView draweeView = this.imageView;
        Drawable drawable = (Drawable)object;
        Objects.requireNonNull(loader);
        // Nothing is set when the drawable is null, when PatchProxy.applyVoidTwoRefs returns true,
        // or when the view or its hierarchy is null. The hierarchy must be a
        // GenericDraweeHierarchy or the casts throw.
        if (drawable != null && !PatchProxy.applyVoidTwoRefs(draweeView, drawable, loader, PanelHolderProvider.class, "28") && draweeView != null && draweeView.getHierarchy() != null) {
            ((GenericDraweeHierarchy)draweeView.getHierarchy()).setPlaceholderImage(drawable, ((GenericDraweeHierarchy)draweeView.getHierarchy()).getActualImageScaleType());
        }
    }
}
