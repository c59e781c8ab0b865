/*
 * Limits bursts of attempts by measuring the gap since the last accepted attempt and counting how
 * many came close together.
 */
package player.multisource;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class RetryWindow {
    public final int maxCount;
    public final long intervalMs;
    public int count;
    public long lastTime;

    public RetryWindow(int maxCount, long intervalMs) {
        // Stored one lower because count is 0 on the first call of a burst. With 3, the calls with
        // count 0, 1 and 2 pass, and the call with count 3 is refused.
        this.maxCount = maxCount - 1;
        this.intervalMs = intervalMs;
    }

    /**
     * Counts requests that follow each other within the interval and refuses once there are too many.
     */
    public boolean tryAcquire() {
        Object result = PatchProxy.apply(null, this, RetryWindow.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        long now = SystemClock.elapsedRealtime();
        if (now - lastTime < intervalMs) {
            count++;
        } else {
            count = 0;
        }
        if (count > maxCount) {
            return false;
        }
        // lastTime moves only on accepted calls. Refused calls keep raising count until intervalMs
        // has passed since the last accepted call, which resets count to 0.
        lastTime = now;
        return true;
    }
}
