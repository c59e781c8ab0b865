/*
 * RecyclerView that intercepts exactly when the standard logic does; each intercepted event is
 * also handed to TouchEventHelper before true is returned.
 */
package app.kds.list;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.events.TouchEventHelper;

public final class KdsRecyclerView extends RecyclerView {
    public KdsRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Object applyOneRefs = PatchProxy.applyOneRefs(e, this, KdsRecyclerView.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // A false result leaves the event to the children, and nothing is forwarded.
        if (super.onInterceptTouchEvent(e)) {
            TouchEventHelper.dispatchTouchEvent(this, e);
            return true;
        }
        return false;
    }
}
