/*
 * Base for React Native view group managers that records, for each ThemedReactContext, the
 * RuntimeConfig first registered for it and serves bundle lookups from that record.
 * addContextBundleInfoMap writes into mBundleMap, and the three getters read it back as a bundle
 * id string, a map with bundleId and componentName, or the config itself. Every patched method
 * returns a PatchProxy result instead of its own when that result is not the
 * PatchProxyResult.class sentinel. createShadowNodeInstance builds MapMarker nodes around this
 * manager.
 */
package com.kwai.kds.componenthelp;

import android.view.ViewGroup;

import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.WeakHashMap;

import com.facebook.react.uimanager.ThemedReactContext;

import bundleinfo.BundleInfoProvider;
import bundleinfo.MapMarker;
import bundleinfo.RuntimeConfig;

public abstract class KrnBaseViewGroupManager<T extends ViewGroup> extends ViewGroupManager<T> implements BundleInfoProvider {
    /**
     * Keys are held weakly, so an entry goes away when its context is otherwise unreachable; a
     * stored value can be null.
     */
    public final WeakHashMap<ThemedReactContext, RuntimeConfig> mBundleMap = new WeakHashMap<>();

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        Object patchResult = PatchProxy.apply(null, this, KrnBaseViewGroupManager.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (LayoutShadowNode) patchResult;
        }
        // The shadow node receives this manager as its constructor argument.
        return new MapMarker(this);
    }

    @Override
    public String getCurrentBundleId(ThemedReactContext themedReactContext) {
        Object patchResult = PatchProxy.applyOneRefs(themedReactContext, this, KrnBaseViewGroupManager.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        // An absent context and a registered null config both give "", so callers never see null
        // here.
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
        if (PatchProxy.applyVoidTwoRefs(themedReactContext, config, this, KrnBaseViewGroupManager.class, "3")) {
            return;
        }
        // Only the first config for a context is kept; repeated calls for that context do not
        // replace it.
        if (!this.mBundleMap.containsKey(themedReactContext)) {
            this.mBundleMap.put(themedReactContext, config);
        }
    }

    @Override
    public HashMap<String, String> getCurrentBundleInfo(ThemedReactContext themedReactContext) {
        Object patchResult = PatchProxy.applyOneRefs(themedReactContext, this, KrnBaseViewGroupManager.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (HashMap) patchResult;
        }
        // Null signals no registration; a registered null config instead yields a map of two empty
        // strings.
        if (!this.mBundleMap.containsKey(themedReactContext)) {
            return null;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        RuntimeConfig config = this.mBundleMap.get(themedReactContext);
        String bundleId = "";
        String componentName = bundleId;
        // Without a config the map holds {bundleId="", componentName=""}.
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
        Object patchResult = PatchProxy.applyOneRefs(themedReactContext, this, KrnBaseViewGroupManager.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return (RuntimeConfig) patchResult;
        }
        // The stored config is returned as is, which may itself be null; unknown contexts also
        // give null.
        if (this.mBundleMap.containsKey(themedReactContext)) {
            return this.mBundleMap.get(themedReactContext);
        }
        return null;
    }
}
