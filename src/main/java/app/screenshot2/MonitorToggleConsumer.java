/*
 * Rx Consumer of toggle events that sets the ScreenshotMonitor singleton's enabled flag to false,
 * whatever the event holds. A PatchProxy call that is given the event and returns true skips this.
 */
package app.screenshot2;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;
import com.kwai.feature.component.screenshot.ScreenshotMonitorInitModule;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import toggle.ToggleEvent;

public final class MonitorToggleConsumer implements io.reactivex.functions.Consumer {
    public final ScreenshotMonitorInitModule module;

    @Override
    public final void accept(Object obj) {
        ScreenshotMonitorInitModule screenshotMonitorInitModule = this.module;
        ToggleEvent toggleEvent = (ToggleEvent) obj;
        int version = ScreenshotMonitorInitModule.patchVersion;
        Objects.requireNonNull(screenshotMonitorInitModule);
        if (!PatchProxy.applyVoidOneRefs(toggleEvent, screenshotMonitorInitModule, ScreenshotMonitorInitModule.class, "5")) {
            // Only disables; nothing in this consumer sets enabled back to true.
            ScreenshotMonitor.getInstance().enabled = false;
        }
    }

    public MonitorToggleConsumer(ScreenshotMonitorInitModule screenshotMonitorInitModule) {
        this.module = screenshotMonitorInitModule;
    }
}
