/*
 * Base for React Native simple view managers that keeps, for each ThemedReactContext, the
 * RuntimeConfig registered for it and answers bundle queries from that record.
 * addContextBundleInfoMap fills mBundleMap, and the getters read it back as a bundle id, a
 * two-entry map or the raw config. Each patched method first asks PatchProxy, and any result other
 * than the PatchProxyResult.class sentinel is returned in place of the method's own result. Shadow
 * nodes are created as MapMarker instances that hold this manager.
 */
package com.kwai.kds.componenthelp;

import android.view.View;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.SimpleViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.WeakHashMap;

import com.facebook.react.uimanager.ThemedReactContext;

import bundleinfo.BundleInfoProvider;
import bundleinfo.MapMarker;
import bundleinfo.RuntimeConfig;

public abstract class KrnBaseSimpleViewManager<T extends View> extends SimpleViewManager<T> implements BundleInfoProvider {
    /**
     * Weak keys let an entry disappear once its context is no longer reachable elsewhere; a key
     * may also map to null when a null config was registered.
     */
    public final WeakHashMap<ThemedReactContext, RuntimeConfig> mBundleMap = new WeakHashMap<>();

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        Object patchResult = PatchProxy.apply(null, this, KrnBaseSimpleViewManager.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (LayoutShadowNode) patchResult;
        }
        // The new shadow node is given a reference to this manager.
        return new MapMarker(this);
    }

    @Override
    public String getCurrentBundleId(ThemedReactContext themedReactContext) {
        Object patchResult = PatchProxy.applyOneRefs(themedReactContext, this, KrnBaseSimpleViewManager.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        // Both an unknown context and one registered with a null config yield the empty string,
        // never null.
        if (!this.mBundleMap.containsKey(themedReactContext)) {
            return "";
        }
        RuntimeConfig config = this.mBundleMap.get(themedReactContext);
        if (config == null) {
            return "";
        }
        return config.bundleId;
    }

    @Override
    public void addContextBundleIdMap(ThemedReactContext themedReactContext, String bundleId) {
    }

    @Override
    public void addContextBundleInfoMap(ThemedReactContext themedReactContext, RuntimeConfig config) {
        if (PatchProxy.applyVoidTwoRefs(themedReactContext, config, this, KrnBaseSimpleViewManager.class, "3")) {
            return;
        }
        // First registration wins: a later config for the same context is ignored, even if the
        // stored value is null.
        if (!this.mBundleMap.containsKey(themedReactContext)) {
            this.mBundleMap.put(themedReactContext, config);
        }
    }

    @Override
    public HashMap<String, String> getCurrentBundleInfo(ThemedReactContext themedReactContext) {
        Object patchResult = PatchProxy.applyOneRefs(themedReactContext, this, KrnBaseSimpleViewManager.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (HashMap) patchResult;
        }
        // Null here means the context was never registered, unlike a registered null config, which
        // still produces a map.
        if (!this.mBundleMap.containsKey(themedReactContext)) {
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        RuntimeConfig config = this.mBundleMap.get(themedReactContext);
        String bundleId = "";
        String componentName = bundleId;
        // With a null config both entries stay empty, giving {bundleId="", componentName=""}.
        if (config != null) {
            bundleId = config.bundleId;
            componentName = config.componentName;
        }
        hashMap.put("bundleId", bundleId);
        hashMap.put("componentName", componentName);
        return hashMap;
    }

    @Override
    public RuntimeConfig getCurrentBusinessBundleInfo(ThemedReactContext themedReactContext) {
        Object patchResult = PatchProxy.applyOneRefs(themedReactContext, this, KrnBaseSimpleViewManager.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return (RuntimeConfig) patchResult;
        }
        // Null is returned both for an unknown context and for one registered with a null config.
        if (this.mBundleMap.containsKey(themedReactContext)) {
            return this.mBundleMap.get(themedReactContext);
        }
        return null;
    }
}
