/*
 * This is the deferred half of postFrameCallback. When run, it makes sure the Choreographer exists
 * and registers the wrapped runnable for the next frame; if there is no Choreographer, the
 * runnable is silently dropped.
 */
package choreographer;

import android.view.Choreographer;

public final class PostFrameRunnable implements Runnable {
    public final Runnable runnable;

    public PostFrameRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        Runnable r = this.runnable;
        ChoreographerHelper.initChoreographer();
        Choreographer it = ChoreographerHelper.choreographer;
        if (it != null) {
            it.postFrameCallback(new RunOnFrame(r));
        }
    }
}
