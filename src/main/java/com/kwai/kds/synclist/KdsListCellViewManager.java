/*
 * Registers a React Native view manager that builds MapMarker views and forwards the module,
 * spanCount and sticky props to them, leaving all other behaviour to ReactViewManager. Each method
 * except getName first asks PatchProxy for a replacement and, when one is supplied, returns it or
 * returns early instead of running its own body.
 */
package com.kwai.kds.synclist;

import com.facebook.react.views.view.ReactViewGroup;
import com.facebook.react.views.view.ReactViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import synclistview.MapMarker;

import java.util.Map;

import com.facebook.react.uimanager.ThemedReactContext;

import annotations.ViewName;

import com.facebook.react.uimanager.annotations.ReactProp;

@ViewName(name = "KDSListCellView")
public class KdsListCellViewManager extends ReactViewManager {

    @Override
    public Map<String, String> getNativeProps() {
        Object apply = PatchProxy.apply(null, this, KdsListCellViewManager.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map<String, String>) apply;
        }
        super.getNativeProps();
        return super.getNativeProps();
    }

    @Override
    public ReactViewGroup createViewInstance(ThemedReactContext reactContext) {
        // A result other than the PatchProxyResult.class sentinel stands in for the new view, so
        // it must be a ReactViewGroup; otherwise a fresh MapMarker is built.
        Object applyOneRefs = PatchProxy.applyOneRefs(reactContext, this, KdsListCellViewManager.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ReactViewGroup) applyOneRefs;
        }
        return new MapMarker(reactContext);
    }

    @Override
    public String getName() {
        // Kept equal to the name given in the @ViewName annotation on the class.
        return "KDSListCellView";
    }

    /**
     * 设置 module
     */
    @ReactProp(name = "module")
    public void setModule(MapMarker mapMarker, String id) {
        if (PatchProxy.applyVoidTwoRefs(mapMarker, id, this, KdsListCellViewManager.class, "5")) {
            return;
        }
        mapMarker.setModule(id);
    }

    @ReactProp(name = "spanCount")
    public void setSpanCount(MapMarker view, int spanCount) {
        // The hook is consulted only when PatchProxy.isSupport reports support for this class; a
        // true result skips the view update, and the same gating applies to the sticky setter
        // below.
        if (PatchProxy.isSupport(KdsListCellViewManager.class)) {
            if (PatchProxy.applyVoidTwoRefs(view, spanCount, this, KdsListCellViewManager.class, "4")) {
                return;
            }
        }
        view.setSpanCount(spanCount);
    }

    @ReactProp(name = "sticky")
    public void setStickyFlag(MapMarker view, boolean flag) {
        if (PatchProxy.isSupport(KdsListCellViewManager.class)) {
            if (PatchProxy.applyVoidTwoRefs(view, flag, this, KdsListCellViewManager.class, "3")) {
                return;
            }
        }
        view.setStickyFlag(flag);
    }


}
