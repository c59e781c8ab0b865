package e52;

import android.content.pm.PackageInfo;

/** Version facts of the web engine behind the app's web views, for the page reports. */
public final class ProxyHolder {
    /** Answers the page-info queries of the web pages; set by the web container's start-up. */
    public static volatile yoda.webview.YodaPageInfo webViewInfoProvider;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The version of the system WebView package, "" when it cannot be told. */
        public String getWebViewVersion() {
            try {
                PackageInfo info = android.webkit.WebView.getCurrentWebViewPackage();
                return info != null && info.versionName != null ? info.versionName : "";
            } catch (Throwable e) {
                return "";
            }
        }
    }
}
