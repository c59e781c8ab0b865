/*
 * A CoordinatorLayout that, when alwaysEnableIntercept is set, sends a child's disallow-intercept
 * request straight to its own parent. Because the super call is skipped, this layout never records
 * the request for itself, so its own touch interception keeps running.
 */
package app.container;

import android.content.Context;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.kwai.robust.PatchProxy;

public class InterceptCoordinatorLayout extends CoordinatorLayout {
    public boolean alwaysEnableIntercept;

    public final boolean getMAlwaysEnableIntercept() {
        return alwaysEnableIntercept;
    }

    public final void setMAlwaysEnableIntercept(boolean z) {
        alwaysEnableIntercept = z;
    }

    public InterceptCoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // When the patch hook reports that it handled the call, nothing else runs.
        if ((PatchProxy.isSupport(InterceptCoordinatorLayout.class) &&
            PatchProxy.applyVoidOneRefs(Boolean.valueOf(disallowIntercept),
                this, InterceptCoordinatorLayout.class, "1"))) {
            return;
        }
        if (alwaysEnableIntercept) {
            ViewParent parent = getParent();
            // A layout with no parent drops the request.
            if (parent == null) {
                return;
            }
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        } else {
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }
}
