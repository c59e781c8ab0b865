/*
 * Implements the library's WebStorage.QuotaUpdater by passing the new quota, as the same long
 * value, to the wrapped platform quota updater.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.WebStorage;

public class QuotaUpdaterAdapter implements WebStorage.QuotaUpdater {
    public android.webkit.WebStorage.QuotaUpdater delegate;

    public QuotaUpdaterAdapter(android.webkit.WebStorage.QuotaUpdater delegate) {
        this.delegate = delegate;
    }

    @Override
    public void updateQuota(long newQuota) {
        delegate.updateQuota(newQuota);
    }
}
