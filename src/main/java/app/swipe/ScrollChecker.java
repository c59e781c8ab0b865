/*
 * Decides whether the point (x, y) of a view lies over something that can scroll in one direction.
 * It walks down the view tree through the children under the point, then tests each hit view for
 * platform scrollability, a direction-blocking tag and an optional SwipeResultCallback.
 */
package app.swipe;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;

/**
 * 滑动检查
 */
public class ScrollChecker {

    @SuppressWarnings("SameParameterValue")
    public static boolean canScrollInDirection(View v, boolean checkV, int direction, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            // Children are scanned from last to first, so the topmost drawn child under the point
            // is tried first; the first hit child that reports true ends the search.
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                View child = vg.getChildAt(i);
                int l = (int) child.getX();
                int t = (int) child.getY();
                int r = l + child.getWidth();
                int b = t + child.getHeight();
                // The point is shifted by the parent's scroll and then by the child's position
                // into child coordinates. getX and getY include translation. For example, x=50,
                // scrollX=0 and a child at l=20 give 30.
                int sx = x + scrollX;
                int sy = y + scrollY;
                if (sx >= l && sx < r && sy >= t && sy < b
                        && canScrollInDirection(child, true, direction, sx - l, sy - t)) {
                    return true;
                }
            }
        }
        // When the caller passes false, the starting view itself is not tested and only its
        // descendants are. Direction is a single bit: 1 left, 2 right, 4 up, 8 down. Any other
        // value throws here.
        if (checkV) {
            if (direction == 1) {
                // left
                if (v.canScrollHorizontally(-1)) {
                    return true;
                }
            } else if (direction == 2) {
                // right
                if (v.canScrollHorizontally(1)) {
                    return true;
                }
            } else if (direction == 4) {
                // up
                if (v.canScrollVertically(-1)) {
                    return true;
                }
            } else if (direction == 8) {
                // down
                if (v.canScrollVertically(1)) {
                    return true;
                }
            } else {
                throw new IllegalArgumentException("illegal direction " + direction);
            }

            // 手动设置禁止滑动方向
            Object tag = v.getTag(R.id.forbid_parent_intercept_touch_flags);
            // The tag must be an Integer bitmask of these direction bits; a set bit for the
            // direction counts as scrollable.
            boolean forbidDragDirection = tag != null
                    && (((int) tag) & direction) > 0;
            if (forbidDragDirection) {
                return true;
            }

            return (v instanceof SwipeResultCallback) && ((SwipeResultCallback) v).onResult(direction, null);
        }
        return false;
    }

}
