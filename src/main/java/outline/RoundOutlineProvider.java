/*
 * Gives the view a rounded-rectangle outline that is fixed at construction, in the view's own
 * coordinates. Android uses it for the view's shadow, and for clipping when clipping to the
 * outline is on.
 */
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Gives a view a round-rect outline over a fixed rectangle with one corner radius. */
public class RoundOutlineProvider extends ViewOutlineProvider {
    public final float radius;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RoundOutlineProvider(float radius, int left, int top, int right, int bottom) {
        this.radius = radius;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Ignores the view's current size: a resized view keeps the constructor's rectangle.
        outline.setRoundRect(left, top, right, bottom, radius);
    }
}
