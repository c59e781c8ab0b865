/*
 * RefreshLayout that intercepts exactly when its base class does, and also dispatches each
 * intercepted event through TouchEventHelper.
 */
package app.kds.list;

import android.content.Context;
import android.view.MotionEvent;

import com.kwai.library.widget.refresh.RefreshLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.events.TouchEventHelper;

public final class KdsRefreshLayout extends RefreshLayout {
    public KdsRefreshLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A value other than PatchProxyResult.class is a patched result and is returned unchanged.
        Object applyOneRefs = PatchProxy.applyOneRefs(ev, this, KdsRefreshLayout.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // The event that triggers interception is forwarded as well, before true hands the gesture
        // to this layout.
        if (super.onInterceptTouchEvent(ev)) {
            TouchEventHelper.dispatchTouchEvent(this, ev);
            return true;
        }
        return false;
    }
}
