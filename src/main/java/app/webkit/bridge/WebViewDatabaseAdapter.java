/*
 * Exposes the platform WebViewDatabase through the library's WebViewDatabase type. The form data
 * and stored-credential checks and clears go straight through. The two HTTP auth credential
 * methods first call WebViewCompat.checkVersion with API level O, because the platform methods
 * exist only from that level.
 */
package app.webkit.bridge;

import android.os.Build;

import com.kuaishou.webkit.WebViewDatabase;

public class WebViewDatabaseAdapter extends WebViewDatabase {
    public android.webkit.WebViewDatabase delegate;

    public WebViewDatabaseAdapter(android.webkit.WebViewDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasFormData() {
        return delegate.hasFormData();
    }

    @Override
    public void clearFormData() {
        delegate.clearFormData();
    }

    @Override
    public boolean hasHttpAuthUsernamePassword() {
        return delegate.hasHttpAuthUsernamePassword();
    }

    @Override
    public void clearHttpAuthUsernamePassword() {
        delegate.clearHttpAuthUsernamePassword();
    }

    @Override
    public boolean hasUsernamePassword() {
        return delegate.hasUsernamePassword();
    }

    @Override
    public void clearUsernamePassword() {
        delegate.clearUsernamePassword();
    }

    @Override
    public void setHttpAuthUsernamePassword(String host, String realm, String username, String password) {
        // Below API level O, checkVersion logs an error and nothing is stored. The caller gets no
        // other sign that the call did nothing, because the method returns void.
        if (WebViewCompat.checkVersion(Build.VERSION_CODES.O, "WebViewDatabase", "setHttpAuthUsernamePassword(host, realm, username, password)")) {
            delegate.setHttpAuthUsernamePassword(host, realm, username, password);
        }
    }

    @Override
    public String[] getHttpAuthUsernamePassword(String host, String realm) {
        // For example, on API level 24 checkVersion logs that version 26 was expected but 24 was
        // found, and returns false. The method then returns null, so callers must handle null.
        if (WebViewCompat.checkVersion(Build.VERSION_CODES.O, "WebViewDatabase", "getHttpAuthUsernamePassword(host, realm)")) {
            return delegate.getHttpAuthUsernamePassword(host, realm);
        }
        return null;
    }
}
