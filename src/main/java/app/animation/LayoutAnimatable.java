package app.animation;

import android.view.View;
import android.view.ViewGroup;

/**
 * Container whose children are laid out through LayoutAnimator.
 */
public interface LayoutAnimatable {
    /**
     * Called by LayoutAnimator after the layout update of this view has been applied.
     */
    void onChildrenLaidOut();

    /**
     * Static helper class for containers using vertical linear layout.
     */
    final class VerticalLayoutHelper {

        /**
         * Stacks the children of the given container vertically, honouring padding and margins,
         * and passes each child's bounds to LayoutAnimator.animateLayout.
         *
         * @param container The container to layout children for; must be a ViewGroup
         */
        public static void layoutChildren(LayoutAnimatable container) {
            // The cast throws ClassCastException when the container is not a ViewGroup.
            ViewGroup viewGroup = (ViewGroup) container;

            int paddingLeft = viewGroup.getPaddingLeft();
            int paddingTop = viewGroup.getPaddingTop();
            // Running top edge; it starts below the top padding and grows with each child.
            int currentTop = paddingTop;

            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                // Null children are skipped and take no vertical space.
                if (child != null) {
                    ViewGroup.LayoutParams lp = child.getLayoutParams();
                    int leftMargin = 0, topMargin = 0, bottomMargin = 0;

                    // Children without margin params are placed with zero margins.
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                        leftMargin = mlp.leftMargin;
                        topMargin = mlp.topMargin;
                        bottomMargin = mlp.bottomMargin;
                    }

                    int childLeft = paddingLeft + leftMargin;
                    int childTop = currentTop + topMargin;
                    // Measured sizes are used, so children must be measured before this runs.
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();

                    // Call LayoutAnimator.animateLayout for each child
                    LayoutAnimator.INSTANCE.animateLayout(child, childLeft, childTop, childWidth, childHeight);

                    // Update currentTop for next child
                    currentTop += topMargin + childHeight + bottomMargin;
                }
            }
        }
    }
}
