package com.facebook.react.bridge;

import com.facebook.react.ReactPackage;

import java.util.List;

/**
 * Stands in for the hook of Kwai's React Native fork (not served; react-android has no such type)
 * through which the engine asks the host for its native packages and has the KRN plugin loaded.
 */
public interface DynamicRegisterHandler {
    List<ReactPackage> getKrnReactPackages();

    void syncLoadPluginIfPluginIsUnLoad(String platform);
}
