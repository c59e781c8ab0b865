package app.screenshot;

import androidx.activity.ComponentActivity;

import com.kwai.kds.krn.api.page.screenshot.KrnScreenShotPageEventManager;
import com.velbeno.gifshow.activity.GifshowActivity;

/**
 * Registers the manager's observer on the given activity's lifecycle; the pairing task removes
 * the same observer through the manager's activity.
 */
public final class AddObserverTask implements Runnable {
    public final GifshowActivity activity;
    public final KrnScreenShotPageEventManager context;

    public AddObserverTask(KrnScreenShotPageEventManager krnScreenShotPageEventManager, GifshowActivity gifshowActivity) {
        this.context = krnScreenShotPageEventManager;
        this.activity = gifshowActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KrnScreenShotPageEventManager krnScreenShotPageEventManager = this.context;
        ComponentActivity componentActivity = this.activity;
        // The lifecycle replays past states to a newly added observer, so registering late still
        // delivers the earlier events.
        componentActivity.getLifecycle().addObserver(krnScreenShotPageEventManager.observer);
    }
}
