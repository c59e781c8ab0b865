/*
 * A FrameLayout that declines touches on its see-through parts. It registers itself as its own
 * OnTouchListener, and Android calls a view's listener before its onTouchEvent. So onTouch first
 * renders the layout offscreen, reads the alpha of the touched pixel and stores the verdict in
 * touchable. onTouchEvent then handles the event only when that verdict is true. PopupBuilder
 * wraps each pop's content in one of these.
 */
package app.popup3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlphaTouchFrameLayout extends FrameLayout implements View.OnTouchListener {

    /**
     * When false, onTouch skips the pixel test and leaves touchable as it is, which is false from
     * construction.
     */
    public final boolean captureEnabled;

    /**
     * Fraction of full opacity a pixel needs. The cutoff is (int)(255 * alphaThreshold), so 0.5
     * gives 127, and the default 1.0 gives 255, which only fully opaque pixels meet.
     */
    public final float alphaThreshold;

    /**
     * Verdict for the current event, written by onTouch just before onTouchEvent reads it.
     */
    public boolean touchable;
    public HashMap cache;

    @JvmOverloads
    public AlphaTouchFrameLayout(Context context) {
        // Mask 14 sets bits 2, 4 and 8, so capture is off and the threshold is 1.0.
        this(context, false, 0.0f, null, 14, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Object apply = PatchProxy.applyOneRefs(event, this, AlphaTouchFrameLayout.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Returning false here lets the event go back up to the parent.
        if (this.touchable) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Object apply = PatchProxy.applyTwoRefs(v, event, this, AlphaTouchFrameLayout.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (!this.captureEnabled) {
            return false;
        }
        // Render the layout into a bitmap and only accept touches on pixels opaque enough.
        int pixelAlpha = 0;
        Bitmap bitmap = null;
        try {
            // createBitmap throws when the width or height is zero, for example before the first
            // layout. The catch then leaves the alpha at 0.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            layout(getLeft(), getTop(), getRight(), getBottom());
            Drawable background = getBackground();
            if (background != null) {
                background.draw(canvas);
            } else {
                // -1 is opaque white, so with no background every in-bounds pixel has alpha 255
                // and passes any threshold up to 1.0.
                canvas.drawColor(-1);
            }
            draw(canvas);
        } catch (Throwable th) {
            bitmap = null;
        }
        if (bitmap != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch outside the bitmap keeps alpha 0.
            if (x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight()) {
                pixelAlpha = Color.alpha(bitmap.getPixel(x, y));
            }
            bitmap.recycle();
        }
        // Example: threshold 0.8 gives a cutoff of 204, so a pixel alpha of 200 makes touchable
        // false.
        this.touchable = pixelAlpha >= ((int) (255 * this.alphaThreshold));
        // Always false, so the listener never consumes the event and onTouchEvent still runs.
        return false;
    }

    // Bits 2 and 4 of defaultsMask select the defaults for captureEnabled and alphaThreshold.
    public AlphaTouchFrameLayout(Context context, boolean captureEnabled, float alphaThreshold, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker marker) {
        super(context, null);
        this.captureEnabled = (defaultsMask & 2) != 0 ? false : captureEnabled;
        this.alphaThreshold = (defaultsMask & 4) != 0 ? 1.0f : alphaThreshold;
        // This registration is what makes onTouch run before each onTouchEvent.
        setOnTouchListener(this);
    }
}
