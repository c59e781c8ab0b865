/*
 * Keeps a view shifted by a top and a left offset relative to the position layout gave it.
 * onViewLayout must run after each layout to record that position and re-apply the offsets; the
 * setters store a new offset and move the view at once.
 */
package ui.layout;

import android.view.View;

import androidx.core.view.ViewCompat;

// View偏移量计算工具类
public class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int topOffset;

    public int getLeftOffset() {
        return leftOffset;
    }

    public int leftOffset;

    public int getLayoutTop() {
        return layoutTop;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void onViewLayout() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
        applyOffsets();
    }

    /**
     * Moves by the target offset minus the shift already applied, so repeated calls are harmless:
     * with layoutTop 100, the view at top 110 and topOffset 25, it moves 15 to reach 125.
     */
    public final void applyOffsets() {
        ViewCompat.offsetTopAndBottom(view, topOffset - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, leftOffset - (view.getLeft() - layoutLeft));
    }

    /**
     * Returns false and leaves the view in place when the offset is unchanged.
     */
    public boolean setLeftAndRightOffset(int offset) {
        if (leftOffset != offset) {
            leftOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (topOffset != offset) {
            topOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
