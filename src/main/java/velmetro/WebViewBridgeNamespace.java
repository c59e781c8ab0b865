/*
 * Returns "advertise", the same namespace as VelmeTroNamespace, and ignores its argument.
 */
package velmetro;

import androidx.annotation.NonNull;

public final class WebViewBridgeNamespace {
    @NonNull
    public static String getNamespace(WebViewBridge webViewBridge) {
        return "advertise";
    }
}
