/*
 * A React Native view manager exposed to JavaScript as BaiduMapInfoWindow, whose instances are
 * BasicMapView objects. The marker manager in this package checks for that type when a child is
 * added to a marker and installs such a child as the marker's info window. The only event this
 * manager declares is onInfoWindowClick, which is delivered to the JS prop
 * onBaiduMapInfoWindowClick.
 */
package com.kwai.kds.baidumap.mapview;

import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.common.MapBuilder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.map.overlay.BasicMapView;

import com.facebook.react.uimanager.ThemedReactContext;

public final class KdsBaiduMapInfoWindowManager extends ViewGroupManager<BasicMapView> {

    @Override
    public BasicMapView createViewInstance(ThemedReactContext themedContext) {
        // A non-marker result from PatchProxy is used as the view instead of a new BasicMapView.
        Object applyOneRefs = PatchProxy.applyOneRefs(themedContext, this, KdsBaiduMapInfoWindowManager.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BasicMapView) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(themedContext, "context");
        return new BasicMapView(themedContext);
    }

    @Override
    public String getName() {
        return "BaiduMapInfoWindow";
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        Object applyResult = PatchProxy.apply(null, this, KdsBaiduMapInfoWindowManager.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (Map)applyResult;
        }
        // Maps the native event name to the registration name that JS listens on; both sides must
        // agree for clicks to arrive.
        Map<String, Object> of = MapBuilder.of("onInfoWindowClick", MapBuilder.of("registrationName", "onBaiduMapInfoWindowClick"));
        Intrinsics.checkNotNullExpressionValue(of, "MapBuilder.of(\n        \"…apInfoWindowClick\")\n    )");
        return of;
    }
}
