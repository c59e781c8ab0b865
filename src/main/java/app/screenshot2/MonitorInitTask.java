/*
 * Sets up screenshot monitoring for a ScreenshotMonitorInitModule. It prepares the
 * ScreenshotMonitor singleton and starts listening when none is active and ScreenChecker reports
 * support. It then gives the module a main-looper Handler and marks the module initialized.
 */
package app.screenshot2;

import android.os.Handler;
import android.os.Looper;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;
import com.kwai.feature.component.screenshot.ScreenshotMonitorInitModule;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import screen.ScreenChecker;

public final class MonitorInitTask implements Runnable {
    public final ScreenshotMonitorInitModule module;

    public MonitorInitTask(ScreenshotMonitorInitModule screenshotMonitorInitModule) {
        this.module = screenshotMonitorInitModule;
    }

    @Override
    public final void run() {
        ScreenshotMonitorInitModule screenshotMonitorInitModule = this.module;
        int version = ScreenshotMonitorInitModule.patchVersion;
        Objects.requireNonNull(screenshotMonitorInitModule);
        ScreenshotMonitor screenshotMonitor = ScreenshotMonitor.getInstance();
        screenshotMonitor.prepare();
        if (!PatchProxy.applyVoid(null, screenshotMonitor, ScreenshotMonitor.class, "4")) {
            // Listening starts only while activeId is -1, the value UriResultConsumer treats as
            // inactive; a true PatchProxy result skips this check entirely.
            if (screenshotMonitor.activeId == -1L && ScreenChecker.isSupported()) {
                screenshotMonitor.startListening();
            }
        }
        // These are set last, after the monitor setup, so initialized becomes true only once the
        // handler exists.
        screenshotMonitorInitModule.mainHandler = new Handler(Looper.getMainLooper());
        screenshotMonitorInitModule.initialized = true;
    }
}
