package app.lifecycle4;

import com.velbeno.gifshow.osbug.FixedLifecycleObserver;

/**
 * Clears the observer's scheduled flag and lets it dispatch again.
 */
public final class ObserverResetTask implements Runnable {
    public final FixedLifecycleObserver observer;

    public ObserverResetTask(FixedLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        // The flag is cleared before dispatching, so a dispatch that schedules again is not lost.
        observer.scheduled = false;
        observer.dispatch();
    }
}
