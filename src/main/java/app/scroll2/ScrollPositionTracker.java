/*
 * Decides whether a scroll sample counts as new: it does if its position differs from the last
 * sample or more than 10 ms of uptime have passed. Each call then records the time and position.
 */
package app.scroll2;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ScrollPositionTracker {
    private static final int NO_POSITION = Integer.MIN_VALUE;

    /**
     * -11 makes now - lastTime exceed 10 even at uptime 0, so the first call reports a change. The
     * same spot at t=100 and t=105 gives false; at t=111 it gives true.
     */
    public long lastTime = -11;
    public int lastX = NO_POSITION;
    public int lastY = NO_POSITION;

    public boolean isPositionChanged(int x, int y) {
        if (PatchProxy.isSupport(ScrollPositionTracker.class)) {
            Object applied = PatchProxy.applyTwoRefs(x, y, this, ScrollPositionTracker.class, "1");
            if (applied != PatchProxyResult.class) {
                return (Boolean) applied;
            }
        }
        long now = SystemClock.uptimeMillis();
        boolean posChanged = ((now - lastTime) > 10) || (lastX != x) || (lastY != y);
        lastTime = now;
        lastX = x;
        lastY = y;
        return posChanged;
    }
}
