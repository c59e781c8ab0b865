/*
 * Exposes a platform android.webkit.PermissionRequest as the library's PermissionRequest. The
 * origin and the requested resource names are read from the wrapped request, and grant or deny
 * settle that same request.
 */
package app.webkit.bridge;

import android.net.Uri;

import com.kuaishou.webkit.PermissionRequest;

public class PermissionRequestAdapter extends PermissionRequest {
    public android.webkit.PermissionRequest delegate;

    public PermissionRequestAdapter(android.webkit.PermissionRequest delegate) {
        this.delegate = delegate;
    }

    @Override
    public void deny() {
        delegate.deny();
    }

    @Override
    public Uri getOrigin() {
        return delegate.getOrigin();
    }

    @Override
    public String[] getResources() {
        return delegate.getResources();
    }

    @Override
    public void grant(String[] resources) {
        delegate.grant(resources);
    }

}
