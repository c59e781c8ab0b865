/*
 * Runnable that shows a captured bitmap in a content frame's snapshot view with smoothed scaling.
 */
package player.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

public final class BitmapTask implements Runnable {
    public final Bitmap bitmap;
    public final PlayerKitContentFrame frame;

    public BitmapTask(PlayerKitContentFrame playerKitContentFrame, Bitmap bitmap) {
        this.frame = playerKitContentFrame;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        PlayerKitContentFrame frame = this.frame;
        Bitmap bitmap = this.bitmap;
        // A null or recycled bitmap is skipped, because drawing a recycled bitmap fails at draw
        // time; the view then keeps its previous image.
        if (bitmap != null && !bitmap.isRecycled()) {
            frame.snapshotView.setImageBitmap(bitmap);
            Drawable drawable = frame.snapshotView.getDrawable();
            // Filtering and anti-aliasing are applied only when the view wraps the bitmap in a
            // BitmapDrawable.
            if (drawable instanceof BitmapDrawable) {
                drawable.setFilterBitmap(true);
                ((BitmapDrawable) drawable).setAntiAlias(true);
            }
        }
    }
}
