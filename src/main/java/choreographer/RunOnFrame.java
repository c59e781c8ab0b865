/*
 * Adapts a Runnable to a Choreographer frame callback, running it on each delivery and ignoring
 * the frame time.
 */
package choreographer;

import android.view.Choreographer;

public final class RunOnFrame implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public RunOnFrame(Runnable r) {
        this.runnable = r;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
