// Stand-in for the AR cloud recognition engine (outside SDK with its native renderer and
// recognition models, not served by any registry). It loads at once and, having no models,
// recognises no target.
package arengine;

import android.os.Handler;
import android.os.Looper;

public class ArCloudEngine {
    public interface Callback {
        void onReady(boolean ready);

        void onRecognized(String targetUrl);
    }

    private Callback callback;
    private boolean running;

    /** Loads the engine for an activity; the result arrives on the main thread. */
    public void load(String activityId, Callback callback) {
        this.callback = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.callback != null) {
                this.callback.onReady(true);
            }
        });
    }

    public void resume() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void release() {
        running = false;
        callback = null;
    }
}
