/*
 * Lazily created single logger for the screenshot component, a MapMarker tagged ScreenShotMonitor.
 * The nested holder class is initialized only on the first getInstance call, and JVM class
 * initialization creates the instance once.
 */
package app.screenshot2;

import logging.MapMarker;

public final class ScreenshotMonitorHost extends MapMarker {
    public ScreenshotMonitorHost() {
        super("ScreenShotMonitor", false);
    }

    public static ScreenshotMonitorHost getInstance() {
        return Holder.instance;
    }

    public static final class Holder {
        public static final ScreenshotMonitorHost instance = new ScreenshotMonitorHost();
    }
}
