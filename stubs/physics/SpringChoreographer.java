package physics;

import android.view.Choreographer;

/**
 * Stand-in for Rebound's SpringLooper on the Choreographer (Rebound is not served): runs a
 * registry's step on each display frame while it has moving springs.
 */
public class SpringChoreographer {
    private BaseSpringRegistry registry;
    private boolean running;
    private long lastFrameNanos;

    public static SpringChoreographer get() {
        return new SpringChoreographer();
    }

    void attach(BaseSpringRegistry registry) {
        this.registry = registry;
    }

    void start() {
        if (running) {
            return;
        }
        running = true;
        lastFrameNanos = 0;
        Choreographer.getInstance().postFrameCallback(this::frame);
    }

    private void frame(long frameTimeNanos) {
        long elapsedMs = lastFrameNanos == 0 ? 16 : Math.max(1, (frameTimeNanos - lastFrameNanos) / 1_000_000);
        lastFrameNanos = frameTimeNanos;
        if (registry != null && registry.step(elapsedMs)) {
            Choreographer.getInstance().postFrameCallback(this::frame);
        } else {
            running = false;
        }
    }
}
