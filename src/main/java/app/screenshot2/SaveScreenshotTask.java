/*
 * Runnable that calls the monitor's saveScreenshot for a fixed context and Uri, passing false as
 * the flag, the opposite of ResultUriHandler's call.
 */
package app.screenshot2;

import android.content.Context;
import android.net.Uri;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;

public final class SaveScreenshotTask implements Runnable {
    public final Context context;
    public final ScreenshotMonitor monitor;
    public final Uri uri;

    @Override
    public final void run() {
        this.monitor.saveScreenshot(this.context, this.uri, false);
    }

    public SaveScreenshotTask(ScreenshotMonitor monitor, Context context, Uri uri) {
        this.monitor = monitor;
        this.context = context;
        this.uri = uri;
    }
}
