/*
 * Final class with one static entry point, setCallback, that takes a HostDorroTixCallback.
 */
package mini.webview;

import com.mini.host.base.HostDorroTixCallback;

public final class MiniWebViewUtils {
    public static void setCallback(HostDorroTixCallback callback){
    }
}
