/*
 * Presents a platform android.webkit.GeolocationPermissions instance through the library's
 * GeolocationPermissions type. The per-origin allow and clear calls, and clearAll, pass straight
 * through. The two query methods wrap the library callback in KsValueCallbackAdapter so the
 * platform can deliver its asynchronous answer back to library code.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.GeolocationPermissions;
import com.kuaishou.webkit.ValueCallback;

import java.util.Set;

public class GeolocationPermissionsAdapter extends GeolocationPermissions {
    public android.webkit.GeolocationPermissions delegate;

    public GeolocationPermissionsAdapter(android.webkit.GeolocationPermissions delegate) {
        this.delegate = delegate;
    }

    @Override
    public void allow(String origin) {
        delegate.allow(origin);
    }

    @Override
    public void clear(String origin) {
        delegate.clear(origin);
    }

    @Override
    public void clearAll() {
        delegate.clearAll();
    }

    @Override
    public void getOrigins(ValueCallback<Set<String>> callback) {
        // A null callback stays null rather than being wrapped, so the platform receives exactly
        // what the caller passed; getAllowed below follows the same rule.
        delegate.getOrigins(callback != null ? new KsValueCallbackAdapter<>(callback) : null);
    }

    @Override
    public void getAllowed(String origin, ValueCallback<Boolean> callback) {
        delegate.getAllowed(origin, callback != null ? new KsValueCallbackAdapter<>(callback) : null);
    }

}
