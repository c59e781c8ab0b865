/*
 * Factory that always reports itself available and builds a new JsBridgeHost on each getHost call.
 * If PatchProxy.apply returns anything other than the PatchProxyResult.class sentinel, that value
 * is returned as the host instead.
 */
package app.webview.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.bridge.JsBridgeHost;

public class DefaultWebPageHostFactory implements WebPageHostFactory {

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public WebPageHost getHost() {
        Object proxyResult = PatchProxy.apply((Object[]) null, this, DefaultWebPageHostFactory.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (WebPageHost) proxyResult;
        }
        return new JsBridgeHost();
    }
}
