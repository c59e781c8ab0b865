package app.photo.transition;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The source item a dragged photo zooms back into: its size, its bounds on screen, its picture and
 * the show/hide steps around the transition.
 */
public interface TransitionItem {

    /** Whether the item is laid out and can take the transition. */
    boolean isReady();

    /** The picture's width and height. */
    int[] getSize();

    Bitmap getBitmap();

    void setBitmap(Bitmap bitmap);

    /** The item's location on screen (x, y). */
    int[] getLocation();

    /** The item's own bounds, or null. */
    Rect getRect();

    /** The bounds to zoom into, or null to zoom to the centre. */
    Rect getTargetRect();

    /** Called before the exit animation runs. */
    void prepare();

    /** Called when the transition starts. */
    void show();

    /** Called when the content springs back. */
    void reset();
}
