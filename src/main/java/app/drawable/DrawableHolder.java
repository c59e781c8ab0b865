/*
 * Deprecated contract for an object that holds a Drawable together with a color value.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

@Deprecated
public interface DrawableHolder {

    void setDrawable(Drawable drawable,int color);
    void setColor(int color);

    Drawable getDrawable();

}
