/*
 * Runnable that reports a fetch failure to the listener with the fixed message "image fetch
 * failed" and the data source's failure cause, or null as the cause when no data source was given.
 */
package image.loader;

import app.image.events.NoOpImageListener;
import com.facebook.datasource.DataSource;

public final class FailureNotifier implements Runnable {
    public final NoOpImageListener callback;
    public final DataSource result;

    public FailureNotifier(NoOpImageListener callback, DataSource result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        NoOpImageListener callback = this.callback;
        DataSource dataSource = this.result;
        callback.onFailure("image fetch failed", dataSource == null ? null : dataSource.getFailureCause());
    }
}
