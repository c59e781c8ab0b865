/*
 * Hands a platform SafeBrowsingResponse to library clients so they can choose one of three
 * outcomes for a Safe Browsing hit. WebViewClientAdapter.onSafeBrowsingHit creates it, and each
 * choice, with its boolean flag, goes to the wrapped platform response.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.SafeBrowsingResponse;

public class SafeBrowsingResponseAdapter extends SafeBrowsingResponse {
    public android.webkit.SafeBrowsingResponse delegate;

    public SafeBrowsingResponseAdapter(android.webkit.SafeBrowsingResponse delegate) {
        this.delegate = delegate;
    }

    @Override
    public void backToSafety(boolean report) {
        delegate.backToSafety(report);
    }

    @Override
    public void proceed(boolean report) {
        delegate.proceed(report);
    }

    @Override
    public void showInterstitial(boolean allowProceed) {
        delegate.showInterstitial(allowProceed);
    }

}
