/*
 * Supplies a Rect for an x and y position, given a fallback Rect from the caller.
 */
package app.filter;

import android.graphics.Rect;

public interface RectProvider {
    Rect obtainRect(int x, int y, Rect fallback);
}
