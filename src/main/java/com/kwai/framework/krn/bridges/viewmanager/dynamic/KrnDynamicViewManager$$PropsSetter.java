/*
 * Maps each prop name sent from JavaScript to the matching setter on KrnDynamicViewManager for a
 * KrnDynamicView, and lists those prop names with a type label. setProperty casts the manager and
 * view, then a string switch converts the raw value to the setter's parameter type. Numbers arrive
 * as Double and are narrowed to int or float, flags arrive as Boolean, and maps and arrays arrive
 * as ReadableMap or ReadableArray. getProperties lists the same twenty-five names in the same
 * order, so both methods must change together when a prop is added or removed.
 */
package com.kwai.framework.krn.bridges.viewmanager.dynamic;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import com.kwai.robust.PatchProxy;

import java.util.Map;

/**
 * Holds no fields, so the same instance gives the same result for every manager and view it is
 * handed.
 */
public class KrnDynamicViewManager$$PropsSetter implements ViewManagerPropertyUpdater.ViewManagerSetter {
    @Override
    public void setProperty(ViewManager viewManager, View view, String key, Object value) {
        // Both casts throw ClassCastException for any other manager or view type. They run before
        // the patch check, so the patch receives the typed objects.
        KrnDynamicViewManager manager = (KrnDynamicViewManager) viewManager;
        KrnDynamicView target = (KrnDynamicView) view;
        // When PatchProxy reports the call as handled, the whole switch is skipped and no setter
        // runs.
        if (PatchProxy.applyVoidFourRefs(manager, target, key, value, this, KrnDynamicViewManager$$PropsSetter.class, "1")) {
            return;
        }
        // Keys are matched exactly and case-sensitively, and a key with no case falls through with
        // no effect, so an unknown prop is silently dropped.
        switch (key) {
            case "accessibilityActions": {
                manager.setAccessibilityActions(target,
                        (com.facebook.react.bridge.ReadableArray)value
                );
                break;
            }
            case "accessibilityHint": {
                manager.setAccessibilityHint(target,
                        (java.lang.String)value
                );
                break;
            }
            case "accessibilityLabel": {
                manager.setAccessibilityLabel(target,
                        (java.lang.String)value
                );
                break;
            }
            case "accessibilityLiveRegion": {
                manager.setAccessibilityLiveRegion(target,
                        (java.lang.String)value
                );
                break;
            }
            case "accessibilityRole": {
                manager.setAccessibilityRole(target,
                        (java.lang.String)value
                );
                break;
            }
            // accessibilityState is routed to setViewState rather than to a setter named after the
            // prop.
            case "accessibilityState": {
                manager.setViewState(target,
                        (com.facebook.react.bridge.ReadableMap)value
                );
                break;
            }
            case "accessibilityValue": {
                manager.setAccessibilityValue(target,
                        (com.facebook.react.bridge.ReadableMap)value
                );
                break;
            }
            case "backgroundColor": {
                // Numbers cross the bridge as Double, and the int cast truncates toward zero, so
                // 12.9 becomes 12. Null resets to 0, and any non-Double value throws
                // ClassCastException.
                manager.setBackgroundColor(target,
                        value != null ? (int)((java.lang.Double)value).doubleValue() : 0
                );
                break;
            }
            case "containerMarginTop": {
                manager.setContainerMarginTop(target,
                        value != null ? (int)((java.lang.Double)value).doubleValue() : 0
                );
                break;
            }
            case "dynamicViewType": {
                manager.setDynamicViewType(target,
                        (java.lang.String)value
                );
                break;
            }
            case "elevation": {
                // Float props follow the same pattern, with 0 as the null default unless a case
                // below says otherwise.
                manager.setElevation(target,
                        value != null ? (float)((java.lang.Double)value).doubleValue() : (float) 0
                );
                break;
            }
            case "importantForAccessibility": {
                manager.setImportantForAccessibility(target,
                        (java.lang.String)value
                );
                break;
            }
            case "layout": {
                manager.setLayout(target,
                        (com.facebook.react.bridge.ReadableMap)value
                );
                break;
            }
            case "nativeID": {
                // nativeID and testID map to setNativeId and setTestId, and string props pass null
                // through unchanged.
                manager.setNativeId(target,
                        (java.lang.String)value
                );
                break;
            }
            case "opacity": {
                // Unlike the other numeric props, opacity defaults to 1 on null, so a cleared
                // opacity leaves the view fully opaque rather than invisible.
                manager.setOpacity(target,
                        value != null ? (float)((java.lang.Double)value).doubleValue() : (float) 1
                );
                break;
            }
            case "renderToHardwareTextureAndroid": {
                // A null flag turns hardware-texture rendering off.
                manager.setRenderToHardwareTexture(target,
                        value != null ? (boolean)((java.lang.Boolean)value).booleanValue() : false
                );
                break;
            }
            case "rotation": {
                manager.setRotation(target,
                        value != null ? (float)((java.lang.Double)value).doubleValue() : (float) 0
                );
                break;
            }
            case "scaleX": {
                // Scale defaults to 1 on null, so a cleared value keeps the view at normal size
                // instead of shrinking it to zero.
                manager.setScaleX(target,
                        value != null ? (float)((java.lang.Double)value).doubleValue() : (float) 1
                );
                break;
            }
            case "scaleY": {
                manager.setScaleY(target,
                        value != null ? (float)((java.lang.Double)value).doubleValue() : (float) 1
                );
                break;
            }
            case "testID": {
                manager.setTestId(target,
                        (java.lang.String)value
                );
                break;
            }
            case "transform": {
                manager.setTransform(target,
                        (com.facebook.react.bridge.ReadableArray)value
                );
                break;
            }
            case "translateX": {
                manager.setTranslateX(target,
                        value != null ? (float)((java.lang.Double)value).doubleValue() : (float) 0
                );
                break;
            }
            case "translateY": {
                manager.setTranslateY(target,
                        value != null ? (float)((java.lang.Double)value).doubleValue() : (float) 0
                );
                break;
            }
            case "visible": {
                // visible is the only boolean that defaults to true, matching defaultBoolean =
                // true on the manager's @ReactProp.
                manager.setVisible(target,
                        value != null ? (boolean)((java.lang.Boolean)value).booleanValue() : true
                );
                break;
            }
            case "zIndex": {
                manager.setZIndex(target,
                        value != null ? (float)((java.lang.Double)value).doubleValue() : (float) 0
                );
                break;
            }
        }
    }

    /**
     * The labels are plain strings that are not checked here; backgroundColor is labelled Color
     * while setProperty still reads its value as a Double.
     */
    @Override
    public void getProperties(Map<String, String> out) {
        if (PatchProxy.applyVoidOneRefs(out, this, KrnDynamicViewManager$$PropsSetter.class, "2")) {
            return;
        }
        out.put("accessibilityActions", "Array");
        out.put("accessibilityHint", "String");
        out.put("accessibilityLabel", "String");
        out.put("accessibilityLiveRegion", "String");
        out.put("accessibilityRole", "String");
        out.put("accessibilityState", "Map");
        out.put("accessibilityValue", "Map");
        out.put("backgroundColor", "Color");
        out.put("containerMarginTop", "number");
        out.put("dynamicViewType", "String");
        out.put("elevation", "number");
        out.put("importantForAccessibility", "String");
        out.put("layout", "Map");
        out.put("nativeID", "String");
        out.put("opacity", "number");
        out.put("renderToHardwareTextureAndroid", "boolean");
        out.put("rotation", "number");
        out.put("scaleX", "number");
        out.put("scaleY", "number");
        out.put("testID", "String");
        out.put("transform", "Array");
        out.put("translateX", "number");
        out.put("translateY", "number");
        out.put("visible", "boolean");
        out.put("zIndex", "number");
    }
}
