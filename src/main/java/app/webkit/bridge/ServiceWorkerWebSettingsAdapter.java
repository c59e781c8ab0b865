/*
 * Mirrors the library's ServiceWorkerWebSettings onto a platform
 * android.webkit.ServiceWorkerWebSettings. Every getter reads the wrapped platform object and
 * every setter writes to it, so no setting is kept in this class.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.ServiceWorkerWebSettings;

public class ServiceWorkerWebSettingsAdapter extends ServiceWorkerWebSettings {
    public android.webkit.ServiceWorkerWebSettings delegate;

    public ServiceWorkerWebSettingsAdapter(android.webkit.ServiceWorkerWebSettings delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean getAllowFileAccess() {
        return delegate.getAllowFileAccess();
    }

    @Override
    public void setAllowFileAccess(boolean allow) {
        delegate.setAllowFileAccess(allow);
    }

    @Override
    public boolean getBlockNetworkLoads() {
        return delegate.getBlockNetworkLoads();
    }

    @Override
    public void setBlockNetworkLoads(boolean flag) {
        delegate.setBlockNetworkLoads(flag);
    }

    @Override
    public boolean getAllowContentAccess() {
        return delegate.getAllowContentAccess();
    }

    @Override
    public void setAllowContentAccess(boolean allow) {
        delegate.setAllowContentAccess(allow);
    }

    @Override
    public int getCacheMode() {
        // The cache mode int crosses in both directions unchanged, so it is interpreted with the
        // platform's WebSettings cache mode values.
        return delegate.getCacheMode();
    }

    @Override
    public void setCacheMode(int mode) {
        delegate.setCacheMode(mode);
    }
}
