/*
 * Registers the map feature with React Native: one native module and two view managers, built as
 * new instances on each call for the React application context that asks for them.
 */
package com.kwai.kds.baidumap;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapInfoWindowManager;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapMarkerManager;
import com.kwai.kds.baidumap.modules.KdsBaiduMapModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The map's React Native package: the map module and the marker and info-window view managers. */
public final class KdsBaiduMapPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new KdsBaiduMapModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Both the marker and the info-window managers come from this one list, so JS can use both
        // view types.
        return Arrays.asList(new KdsBaiduMapMarkerManager(), new KdsBaiduMapInfoWindowManager());
    }
}
