/*
 * Wraps a pager view in a new container and then stacks item views over it. The container is a
 * FrameLayout, or an InterceptCoordinatorLayout when intercept is true. The constructor adds the
 * pager first, so it sits at index 0 and the views added later by attachContainers draw above it.
 */
package app.container;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import calrario.tree.ContainerId;

import androidx.core.view.ViewCompat;

public final class PagerContainer {
    public final ViewGroup pager;
    public final ViewGroup container;

    /**
     * Other LayoutParams types are left unchanged, since only these two branches write a gravity.
     */
    public final void setGravity(ViewGroup.LayoutParams params, int gravity) {
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    public PagerContainer(ContainerId containerId,Context context, ViewGroup viewPager,boolean intercept) {
        this.pager = viewPager;
        viewPager.setId(ViewCompat.generateViewId());
        // InterceptCoordinatorLayout is a CoordinatorLayout, so attachContainers takes its
        // behaviour branch only in the intercept case.
        this.container = intercept ? (ViewGroup) new InterceptCoordinatorLayout(context) : new FrameLayout(context);
        // -1 is MATCH_PARENT for both sizes, so the pager fills the container.
        this.container.addView(viewPager, -1, -1);
    }

    /**
     * Lays the items' views over the pager in the container: each keeps its coordinator behaviour,
     * and its position is the gravity it is placed with.
     */
    public final void attachContainers(java.util.List<? extends ContainerItem> items) {
        for (ContainerItem item : items) {
            // Items with no view are skipped, so their behaviour and position have no effect.
            if (item.getView() == null) {
                continue;
            }
            ViewGroup.LayoutParams params;
            if (container instanceof CoordinatorLayout) {
                // Full width and WRAP_CONTENT height (-2); a behaviour can only be set through
                // coordinator params.
                CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(-1, -2);
                coordinatorParams.setBehavior(item.getBehavior());
                params = coordinatorParams;
            } else {
                params = new FrameLayout.LayoutParams(-1, -2);
            }
            // position is used as a Gravity value; for example, Gravity.BOTTOM pins the view to
            // the container's bottom edge.
            setGravity(params, item.position);
            container.addView(item.getView(), params);
        }
    }

}
