/*
 * Wraps long-click handling so that onThrottledLongClick runs at most once per interval, 1000 ms
 * by default. Long clicks arriving sooner are dropped.
 */
package app.comment2;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Ignores long clicks that follow the previous one within the interval.
 */
public abstract class ThrottledLongClickListener implements View.OnLongClickListener {
    public final long intervalMillis;
    /**
     * Starts at 0, so the first long click always passes.
     */
    public long lastClickTime;

    public abstract boolean onThrottledLongClick(View view);

    public ThrottledLongClickListener() {
        this(1000L);
    }

    public ThrottledLongClickListener(long j) {
        this.intervalMillis = j;
    }

    @Override
    public boolean onLongClick(View v) {
        Object applyOneRefs = PatchProxy.applyOneRefs(v, this, ThrottledLongClickListener.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (System.currentTimeMillis() - this.lastClickTime < this.intervalMillis) {
            // Returning false reports the long click as not consumed. A dropped click leaves
            // lastClickTime unchanged.
            return false;
        }
        boolean onThrottledLongClick = onThrottledLongClick(v);
        // The timestamp is taken after the handler finishes, so the interval counts from the end
        // of the last handled click. Example: a click handled from 0 to 10 ms means one at 900 ms
        // is dropped and one at 1010 ms runs.
        this.lastClickTime = System.currentTimeMillis();
        return onThrottledLongClick;
    }
}
