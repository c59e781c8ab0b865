package com.kuaishou.android.security.features.drm;

/** Stand-in for the security SDK's DRM client (native, not available): keeps the app's DRM identity service. */
public final class DrmClientSdk {
    private static final DrmClientSdk INSTANCE = new DrmClientSdk();
    private AppDrmInfoService appDrmInfoService;

    public static DrmClientSdk get() {
        return INSTANCE;
    }

    public void setAppDrmInfoService(AppDrmInfoService service) {
        this.appDrmInfoService = service;
    }
}
