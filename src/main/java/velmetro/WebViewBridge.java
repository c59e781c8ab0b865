/*
 * A bridge module contract with one background call that opens an ad web view from a raw parameter
 * string and reports back through the callback.
 */
package velmetro;

import android.app.Activity;

import annotations.BackgroundTask;
import annotations.Tag;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

import androidx.annotation.NonNull;

public interface WebViewBridge extends BridgeModule {
    @Override // app.bridge3.BridgeModule
    @NonNull
    String getModuleName();

    @BackgroundTask("openAdWebView")
    void openAdWebView(Activity activity, @Tag @NonNull String params, @NonNull BridgeCallback<Object> bridgeCallback);
}
