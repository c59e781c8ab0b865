package com.kuaishou.android.security.features.drm;

/**
 * The identity a DRM client asks the app for: this device and the signed-in user.
 */
public interface AppDrmInfoService {
    String getDeviceId();

    String getCurrentUserId();
}
