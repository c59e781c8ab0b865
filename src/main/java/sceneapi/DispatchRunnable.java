package sceneapi;

import com.kuaishou.live.rt.scene.SceneBizManager;

/**
 * The refresh a SceneBizManager posts to the main thread: it ends the pending state and dispatches
 * the visible bits to the hosts.
 */
public final class DispatchRunnable implements Runnable {
    private final SceneBizManager manager;

    public DispatchRunnable(SceneBizManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.refreshPending = false;
        manager.dispatchRefresh();
    }
}
