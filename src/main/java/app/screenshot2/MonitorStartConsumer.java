/*
 * Rx Consumer of lifecycle events that enables the ScreenshotMonitor singleton. It chooses the
 * main-thread or worker-thread enable call according to the thread on which the event arrives,
 * unless a PatchProxy call returns true.
 */
package app.screenshot2;

import android.os.Looper;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;
import com.kwai.feature.component.screenshot.ScreenshotMonitorInitModule;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import lifecycle.LifecycleEvent;

public final class MonitorStartConsumer implements io.reactivex.functions.Consumer {
    public final ScreenshotMonitorInitModule module;

    @Override
    public final void accept(Object obj) {
        ScreenshotMonitorInitModule screenshotMonitorInitModule = this.module;
        LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
        int version = ScreenshotMonitorInitModule.patchVersion;
        Objects.requireNonNull(screenshotMonitorInitModule);
        if (!PatchProxy.applyVoid(null, screenshotMonitorInitModule, ScreenshotMonitorInitModule.class, "6")) {
            // Comparing the main Looper with this thread's Looper tells whether accept runs on the
            // main thread; a thread without a Looper gets null from myLooper and so takes the
            // worker path.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                ScreenshotMonitor.getInstance().enableOnMainThread();
            } else {
                ScreenshotMonitor.getInstance().enableOnWorkerThread();
            }
        }
    }

    public MonitorStartConsumer(ScreenshotMonitorInitModule screenshotMonitorInitModule) {
        this.module = screenshotMonitorInitModule;
    }
}
