/*
 * Ties registered callbacks to one location provider chosen by SDK type. addCallback records each
 * callback with a fresh id and timestamp. startRecording then registers this requester with
 * MapLocationManager and restarts the provider. Providers read the shared params through getParams
 * and call release after a one-shot result, which unregisters the requester. removeCallback stops
 * the provider and unregisters once no callbacks remain, and switchProvider rebuilds the provider
 * only when the resolved SDK type changes.
 */
package location;

import android.os.Looper;
import android.os.SystemClock;

import com.velbeno.plugin.tencent.map.LocationEventDispatcher;
import com.velbeno.plugin.tencent.map.MapLocationManager;
import com.velbeno.utility.Log;

import androidx.annotation.NonNull;

public final class LocationRequester implements DownloadDispatcher2 {
    @NonNull
    public final LocationRequestParam params;
    public final LocationEventDispatcher dispatcher = new LocationEventDispatcher();
    public final Looper looper;
    public RuntimeConfig provider;
    public volatile String sdkType = "amap";
    public static final String TAG = "z";

    public LocationRequester(@NonNull LocationRequestParam params, Looper looper) {
        this.params = params;
        this.looper = looper;
        // provider is still null here, so a provider is built whenever MapLocationManager is
        // initialized and the type does not resolve to "none".
        switchProvider(params.getSdkType());
    }

    @Override
    public boolean isValid() {
        return params != null && looper != null;
    }

    @Override
    public void release() {
        unregisterSelf();
    }

    @Override
    public boolean isRequesting() {
        return provider != null && provider.isRequesting();
    }

    @Override
    public void startRecording() {
        Log.info(TAG, "slr - recordStartRequest");
        MapLocationManager.getInstance().recordRequesterAdd(this);
        if (provider != null) {
            // Each added callback reaches this line, so every addCallback restarts the provider
            // and resets its retry count.
            provider.startRequest(params.isOnceLocation());
        }
    }

    @Override
    public void addCallback(LocationCallback callback, boolean isOnceLocation) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Ids come from a process-wide counter that starts at 1, so each record gets a distinct,
        // increasing id.
        long requestId = RequestIdGenerator.requestIdCounter.getAndIncrement();
        // a missing callback is still tracked through a placeholder entry
        LocationCallback target = callback == null ? new LocationEventDispatcher.EmptyCallback(null) : callback;
        // Only the record added to an empty collection is marked as first.
        boolean isFirst = dispatcher.callbacks.size() == 0;
        dispatcher.callbacks.put(target, new LocationEventDispatcher.CallbackRecord(isOnceLocation, requestId, elapsedRealtime, isFirst));
        startRecording();
    }

    @Override
    public void setCallback(ProviderCallback providerCallback) {
        dispatcher.callback = providerCallback;
        if (provider != null) {
            provider.setCallback(providerCallback);
        }

    }

    @Override
    public void updateParams(LocationRequestParam params) {
        if (params == null) {
            return;
        }
        // The values are copied into the existing object because this field is final and providers
        // read it through getParams.
        this.params.updateCache = params.updateCache;
        this.params.onceLocation = params.onceLocation;
        this.params.sdkType = params.sdkType;
        switchProvider(params.getSdkType());
    }

    @Override
    public void removeCallback(LocationCallback callback) {
        if (callback != null) {
            interruptRequest(callback);
            if (dispatcher.callbacks.isEmpty()) {
                if (provider != null) {
                    provider.stopLocation();
                }
                unregisterSelf();
            }
        } else {
            // A null callback means remove all: the provider stops and every record is dropped.
            if (provider != null) {
                provider.stopLocation();
            }
            dispatcher.callbacks.clear();
            unregisterSelf();
        }
    }

    @Override
    public void interruptRequest(LocationCallback callback) {
        if (callback != null) {
            Log.info(TAG, "slr - interruptRequest - removeCallback");
            dispatcher.callbacks.remove(callback);
        }
    }

    public final void unregisterSelf() {
        MapLocationManager.getInstance().recordRequesterRemove(this);
    }

    @NonNull
    @Override
    public LocationRequestParam getParams() {
        return params;
    }

    @Override
    public String getSdkType() {
        return sdkType;
    }

    public final void switchProvider(String sdkType) {
        String resolveSdkType = SdkTypeResolver.resolveSdkType(sdkType);
        // Example: with "amap" active and a switch value of 6, a request for "amap" resolves to
        // "tencent", so a TencentLocationProvider replaces the current one and the old one is
        // stopped.
        if (provider == null || !this.sdkType.equals(resolveSdkType)) {
            this.sdkType = resolveSdkType;
            BaseLocationProvider newProvider = null;
            // Before MapLocationManager is initialized, or when the type resolves to "none",
            // newProvider stays null, yet the old provider is still stopped and dropped.
            if (MapLocationManager.getInstance().isInited()) {
                switch (SdkTypeResolver.resolveSdkType(this.sdkType)) {
                    case "tencent":
                        newProvider = new TencentLocationProvider(this, dispatcher, looper);
                        break;
                    case "system":
                        newProvider = new SystemLocationProvider(this, dispatcher, looper);
                        break;
                    case "amap":
                        newProvider = new AmapLocationProvider(this, dispatcher, looper);
                        break;
                    default:
                        break;
                }
            }
            if (provider != null) {
                provider.stopLocation();
            }
            // The new provider gets no ProviderCallback here; it has one only after setCallback is
            // called again.
            provider = newProvider;
        }
    }
}
