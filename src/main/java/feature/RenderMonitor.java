package feature;

import androidx.fragment.app.Fragment;

import com.kwai.framework.init.LaunchEvents;

/**
 * Watches the first render of the launch's target page: its first frame finishes the launch, and
 * an error there finishes it as aborted. Renders of other pages are ignored.
 */
public class RenderMonitor {
    private volatile boolean firstRenderFailed;

    public void onFirstRender(Fragment fragment, boolean isTarget) {
        if (isTarget) {
            LaunchEvents.finishLaunch();
        }
    }

    public void onFirstRenderError(Fragment fragment, Throwable error, boolean isTarget) {
        if (isTarget && !LaunchEvents.isLaunchFinished()) {
            firstRenderFailed = true;
            LaunchEvents.finishLaunch();
        }
    }

    public boolean isFirstRenderFailed() {
        return firstRenderFailed;
    }
}
