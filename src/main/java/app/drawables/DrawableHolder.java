/*
 * Exposes a drawable together with the bounds it is drawn within.
 */
package app.drawables;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    Drawable getDrawable();

    Rect getBounds();
}
