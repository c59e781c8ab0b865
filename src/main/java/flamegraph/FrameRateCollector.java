/*
 * Measures frame timing from Choreographer. Each vsync callback counts a frame, and about once a
 * second the count becomes an FPS value added to fpsSamples. While the systrace manager is
 * running, the gap since the previous frame is also added to frameTimes whenever the manager's
 * shouldSample allows it. start posts the first callback, and doFrame re-posts itself while
 * collecting is true. stop clears the flag and removes the pending callback, and reset empties the
 * samples.
 */
package flamegraph;

import android.view.Choreographer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.OnlineSystraceManager;

import service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FrameRateCollector implements Choreographer.FrameCallback {

    /**
     * Read at the end of doFrame to decide whether to re-post the callback.
     */
    public volatile boolean collecting = false;
    /**
     * Zero means no window is open yet; the next frame then opens one.
     */
    public long windowStartMs = 0;
    public long lastFrameMs = 0;
    public int frameCount = 0;
    public List<Integer> fpsSamples = new ArrayList<>();
    public List<Integer> frameTimes = new ArrayList<>();
    public final Choreographer choreographer = Choreographer.getInstance();

    @Override
    public void doFrame(long frameTimeNanos) {
        if (PatchProxy.isSupport(FrameRateCollector.class)
                && PatchProxy.applyVoidOneRefs(frameTimeNanos, this, FrameRateCollector.class, "4")) {
            return;
        }
        // 将纳秒转换为毫秒
        long currentTimeMillis = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos);

        // The first frame after start or reset only opens the window, because there is no earlier
        // frame to measure against.
        if (windowStartMs > 0) {
            long diff = currentTimeMillis - windowStartMs;
            long elapsed = currentTimeMillis - lastFrameMs;

            if (isSystraceRunning()) {
                int size = frameTimes.size();
                // The sampling key includes the current list size, so each recorded frame index is
                // checked under its own name.
                if (((OnlineSystraceManager) ServiceLocator.get(-2022051331)).shouldSample("android.frame_" + size + "(" + ("Custom Method") + ")")) {
                    frameTimes.add((int) elapsed);
                }
            }

            // 记录帧数
            frameCount++;

            // 1秒计算一次平均 FPS
            if (diff > 1000) {
                // Example: 61 frames counted over a diff of 1016 ms gives 61000 / 1016.0 = 60.04,
                // which is stored as 60; the count then restarts for the new window.
                windowStartMs = currentTimeMillis;
                int totalFrame = frameCount;
                frameCount = 0;
                fpsSamples.add((int) ((totalFrame * 1000) / (double) diff));
            }
        } else {
            windowStartMs = currentTimeMillis;
        }

        lastFrameMs = currentTimeMillis;

        // 继续注册回调
        if (collecting) {
            // The callback fires once per post, so it must be re-posted to keep sampling.
            choreographer.postFrameCallback(this);
        }
    }

    private boolean isSystraceRunning() {
        Object result = PatchProxy.apply(null, this, FrameRateCollector.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).isRunning();
    }

    public void start() {
        if (PatchProxy.applyVoid(null, this, FrameRateCollector.class, "1")) {
            return;
        }
        collecting = true;
        choreographer.postFrameCallback(this);
    }

    public void reset() {
        if (PatchProxy.applyVoid(null, this, FrameRateCollector.class, "2")) {
            return;
        }
        windowStartMs = 0;
        frameCount = 0;
        fpsSamples.clear();
        frameTimes.clear();
    }

    public void stop() {
        if (PatchProxy.applyVoid(null, this, FrameRateCollector.class, "3")) {
            return;
        }
        collecting = false;
        // Removing the callback also drops a post that doFrame already made, so no further frames
        // are counted.
        choreographer.removeFrameCallback(this);
        ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).isRunning();
    }

}
