/*
 * Immutable holder pairing a Drawable with visible and clickable flags, all three fixed at
 * construction.
 */
package app.theme2;

import android.graphics.drawable.Drawable;

public class DrawableHolder {
    public final boolean visible;
    public final Drawable icon;
    public final boolean clickable;

    public DrawableHolder(boolean visible, Drawable icon, boolean clickable) {
        this.visible = visible;
        this.icon = icon;
        this.clickable = clickable;
    }
}
