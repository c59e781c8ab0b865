/*
 * Holds one shared ToastBridge that callers set once and later read to report results.
 * getInitParams never hands out a missing bridge; it throws instead of returning null.
 */
package com.kwai.kds.elrerix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import toastbridge.ToastBridge;

/**
 * Process-wide holder of the ToastBridge used to report effect load results; the holder class
 * gives lazy, thread-safe creation of the single instance.
 */
public final class ElreRixLoggerManager {
    public ToastBridge initParams;

    public static final class InstanceHolder {
        public static final ElreRixLoggerManager INSTANCE = new ElreRixLoggerManager();
    }

    public static ElreRixLoggerManager get() {
        return InstanceHolder.INSTANCE;
    }

    @NonNull
    public ToastBridge getInitParams() throws Exception {
        // When PatchProxy.apply returns anything other than the PatchProxyResult.class marker,
        // that value is returned in place of the body below.
        Object result = PatchProxy.apply(null, this, ElreRixLoggerManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (ToastBridge) result;
        }
        ToastBridge runtimeConfig = this.initParams;
        if (runtimeConfig != null) {
            return runtimeConfig;
        }
        // Reached when setInitParams has not been called or was given null.
        throw new IllegalArgumentException("InitParams cannot be null! Please invoke ElreRixLoggerManager.get().initialize() first!");
    }

    public void setInitParams(ToastBridge runtimeConfig) {
        this.initParams = runtimeConfig;
    }

    public ElreRixLoggerManager() {
    }
}
