/*
 * Draws one drawable over another inside a fixed intrinsic size, shifting the foreground by a
 * pixel offset. Alpha and colour filter are stored and forwarded to both layers, and most
 * overrides first let PatchProxy substitute its own result or skip the body.
 */
package richtext;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public class CombinedDrawable extends Drawable {
    /**
     * Background layer; only its draw is wrapped in save and restore.
     */
    public final Drawable base;
    public final Drawable overlay;
    /**
     * Reported as intrinsic size; bounds of the two layers are not set here.
     */
    public final int height;
    public final int width;
    public final int offsetX;
    public final int offsetY;
    /**
     * Starts fully opaque until setAlpha is called.
     */
    public int alpha = 0xFF;
    public ColorFilter colorFilter;

    public CombinedDrawable(Drawable background, Drawable foreground, int width, int height, int offsetX, int offsetY) {
        base = background;
        overlay = foreground;
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public int getOpacity() {
        Object opacity = PatchProxy.apply(null, this, CombinedDrawable.class, "4");
        if (opacity != PatchProxyResult.class) {
            return ((Number) opacity).intValue();
        }
        // Combines both layers' opacity codes bitwise and reports TRANSLUCENT only when the
        // combination equals TRANSLUCENT, otherwise OPAQUE.
        return (base.getOpacity() & ~2 & overlay.getOpacity())
                != PixelFormat.TRANSLUCENT ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, CombinedDrawable.class, "1")) {
            return;
        }
        canvas.save();

        base.draw(canvas);
        canvas.restore();
        // Translation happens only for a positive offset on either axis, so zero or negative
        // values draw the overlay at the origin.
        if (offsetX > 0 || offsetY > 0) {
            canvas.translate(offsetX, offsetY);
        }
        // The translation stays applied to the canvas after the overlay is drawn.
        overlay.draw(canvas);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (PatchProxy.applyVoidOneRefs(colorFilter, this, CombinedDrawable.class, "3")) {
            return;
        }
        this.colorFilter = colorFilter;
        base.setColorFilter(colorFilter);
        overlay.setColorFilter(colorFilter);
    }

    @Override
    public void setAlpha(int alpha) {
        if ((PatchProxy.isSupport(CombinedDrawable.class) && PatchProxy.applyVoidOneRefs(alpha, this, CombinedDrawable.class, "2"))) {
            return;
        }
        this.alpha = alpha;
        base.setAlpha(alpha);
        overlay.setAlpha(alpha);
    }
}
