/*
 * A bridge module contract that exposes one background call, callVelmeTro. It takes an
 * AdBridgeRequest and reports its outcome through the BridgeCallback it is given.
 */
package velmetro;

import annotations.BackgroundTask;
import annotations.Tag;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

import androidx.annotation.NonNull;

import admodel.AdBridgeRequest;

public interface KwaiVelmeTro extends BridgeModule {
    @Override // app.bridge3.BridgeModule
    @NonNull
    String getModuleName();

    @BackgroundTask("callVelmeTro")
    void callVelmeTro(@Tag @NonNull AdBridgeRequest request, @NonNull BridgeCallback<Object> bridgeCallback);
}
