/*
 * Draws a bitmap from the subclass's provideBitmap, fetched on first need and cached for later
 * draws and size queries; alpha and colour filter go to one Paint with bitmap filtering on.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable whose bitmap is made on first use by provideBitmap. */
public abstract class LazyBitmapDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;

    public abstract Bitmap provideBitmap();

    private Bitmap bitmap() {
        if (bitmap == null) {
            // A null result is not cached, so provideBitmap is called again on the next draw or
            // size query until it returns a bitmap.
            bitmap = provideBitmap();
        }
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap b = bitmap();
        if (b != null) {
            // A null source rectangle draws the whole bitmap, scaled to fill the bounds.
            canvas.drawBitmap(b, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        Bitmap b = bitmap();
        // -1 tells the framework the drawable has no intrinsic size.
        return b != null ? b.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        Bitmap b = bitmap();
        return b != null ? b.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
