/*
 * Exposes an event bus object to JavaScript through JsObjectBridge. convert wraps an EventWrapper
 * in a TKEventBus, and callMethod dispatches the four names listed in getNamespace onto that
 * object. Each argument is read by position with ArgUtils and then cast. All field reads and
 * writes are delegated to BridgeValueHelper, with this module passed in.
 */
package app.zalnedex.bridge;

import jsbindingutil.ArgUtils;
import bridge.BridgeLogger;

import com.kuaishou.commercial.tach.bridge.jsinterface.TKEventBus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.V8Function;

import java.util.Map;
import java.util.Objects;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;

import event.EventWrapper;

public class EventBusBridgeModule implements JsObjectBridge {

    @Override
    public int getCount(String methodName) {
        // Returns 2 for subscribe, 1 for each of the other three names and 0 for any other name. A
        // null name throws NullPointerException.
        int subscribeCount = 2;
        Object proxyResult = PatchProxy.applyOneRefs(methodName, this, EventBusBridgeModule.class, "2");
        if(proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        Objects.requireNonNull(methodName);
        switch(methodName) {
            case "subscribe": {
                return subscribeCount;
            }
            case "unSubscribe": {
                return 1;
            }
            case "sendEvent": {
                return 1;
            }
            case "unSubscribeEvent": {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public String getBridgeName() {
        // Returns the same fixed name as KwaiBridgeModule.
        return "0";
    }

    @Override
    public Object convert(EventWrapper wrapper) {
        Object proxyResult = PatchProxy.applyOneRefs(wrapper, this, EventBusBridgeModule.class, "1");
        if(proxyResult != PatchProxyResult.class) {
            return ((TKEventBus) proxyResult);
        }
        return new TKEventBus(wrapper);
    }

    @Override
    public String getNamespace() {
        // A comma-separated list of exactly the names that callMethod handles.
        return "sendEvent,unSubscribe,subscribe,unSubscribeEvent";
    }

    @Override
    public Object callMethod(Object target, String methodName, Object[] args) {
        Object value;
        Object proxyResult = PatchProxy.applyThreeRefs(target, methodName, args, this, EventBusBridgeModule.class, "3");
        if(proxyResult != PatchProxyResult.class) {
            return proxyResult;
        }
        // The target must be a TKEventBus, or this cast throws ClassCastException.
        TKEventBus eventBus = ((TKEventBus) target);
        Objects.requireNonNull(methodName);
        switch(methodName) {
            case "subscribe": {
                // Only subscribe returns a value: whatever eventBus.subscribe yields, given a
                // String first argument and a V8Function second.
                value = eventBus.subscribe((String) ArgUtils.argAt(args, 0), (V8Function) ArgUtils.argAt(args, 1));
                break;
            }
            case "unSubscribe": {
                eventBus.unSubscribe((String) ArgUtils.argAt(args, 0), (String) ArgUtils.argAt(args, 1));
                return null;
            }
            case "sendEvent": {
                eventBus.sendEvent((String) ArgUtils.argAt(args, 0), (String) ArgUtils.argAt(args, 1));
                return null;
            }
            case "unSubscribeEvent": {
                // Calls the one-argument unSubscribe overload, whereas the unSubscribe case passes
                // two strings.
                eventBus.unSubscribe((String) ArgUtils.argAt(args, 0));
                return null;
            }
            default: {
                // An unknown name is logged and yields null; nothing is thrown.
                BridgeLogger.onMethodNotFound();
                value = null;
                break;
            }
        }

        return value;
    }

    @Override
    public void putAll(Object target, Map values) {
        // This and the following methods pass this module and the target on to BridgeValueHelper
        // unchanged.
        BridgeValueHelper.putValues(this, target, values);
    }

    @Override
    public void putField(Object target, String name, Object value) {
        BridgeValueHelper.putValue(this, target, name, value);
    }

    @Override
    public Object getField(Object target, String name) {
        return BridgeValueHelper.getObjectValue(this, target, name);
    }

    @Override
    public boolean hasField(String name) {
        return BridgeValueHelper.isAvailable(this, name);
    }

    @Override
    public boolean setField(Object target, String name, Object value) {
        return BridgeValueHelper.hasValueChanged(this, target, name, value);
    }

    @Override
    public boolean isNamespace(String name) {
        return BridgeValueHelper.hasMethod(this, name);
    }
}
