/*
 * Lets JavaScript code running on V8 drive an RTXEventCenter through the JsObjectBridge interface.
 * convert wraps an EventWrapper in a new RTXEventCenter, and getNamespace and getCount advertise
 * four method names. callMethod casts the receiver back to RTXEventCenter and dispatches on the
 * method name, passing the arguments by position. convert, getCount and callMethod first offer the
 * call to PatchProxy and use its answer whenever it is not the PatchProxyResult.class sentinel.
 * Field access is handed to BridgeValueHelper.
 */
package app.bridge6;

import com.kuaishou.ark.rtx.widget.RTXEventCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.V8Function;

import java.util.Map;

import event.EventWrapper;
import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;
import jsbindingutil.ArgUtils;
import bridge.BridgeLogger;

public class EventCenterBridge implements JsObjectBridge {

    @Override
    public String getBridgeName() {
        return "0";
    }

    @Override
    public Object convert(EventWrapper value) {

        // Any value other than the PatchProxyResult.class sentinel replaces the normal result, and
        // the cast below expects that replacement to be an RTXEventCenter.
        Object result = PatchProxy.applyOneRefs(value, this, EventCenterBridge.class, "1");

        if (result != PatchProxyResult.class) {
            return (RTXEventCenter) result;
        }

        // Nothing is cached here: every call builds a fresh RTXEventCenter around the given
        // wrapper.
        return new RTXEventCenter(value);
    }

    @Override
    public int getCount(String name) {
        Object result = PatchProxy.applyOneRefs(name, this, EventCenterBridge.class, "2");
        if (result != PatchProxyResult.class) {
            // A replacement result must be a Number, or this cast throws ClassCastException.
            return ((Number) result).intValue();
        }

        // A null name throws NullPointerException from the String switch. The four names match the
        // getNamespace list, and every other name yields 0.
        switch (name) {
            case "registerCallback":
            case "removeListener":
            case "removeAllListeners":
            case "addListener":
                return 1;

            default:
                return 0;
        }
    }

    @Override
    public Object callMethod(
            Object thisObj,
            String name,
            Object[] arguments
    ) {
        Object result = PatchProxy.applyThreeRefs(
                thisObj,
                name,
                arguments,
                this,
                EventCenterBridge.class,
                "3"
        );

        if (result != PatchProxyResult.class) {
            return result;
        }

        // The receiver must be an object produced by convert; anything else throws
        // ClassCastException here.
        RTXEventCenter e = (RTXEventCenter) thisObj;

        switch (name) {
            case "registerCallback":
                // Arguments are read by position and cast, first to a String and then to a
                // V8Function; a value of another type throws ClassCastException.
                e.registerCallback(
                        (String) ArgUtils.argAt(arguments, 0),
                        (V8Function) ArgUtils.argAt(arguments, 1)
                );
                return null;

            case "removeListener":
                e.removeListener(
                        (String) ArgUtils.argAt(arguments, 0),
                        (String) ArgUtils.argAt(arguments, 1)
                );
                return null;

            case "removeAllListeners":
                e.removeAllListeners(
                        (String) ArgUtils.argAt(arguments, 0)
                );
                return null;

            case "addListener":
                e.addListener(
                        (String) ArgUtils.argAt(arguments, 0),
                        (String) ArgUtils.argAt(arguments, 1),
                        (String) ArgUtils.argAt(arguments, 2)
                );
                return null;

            default:
                // Unknown names are reported and also return null, so the caller gets the same
                // value as after a successful call.
                BridgeLogger.reportUnknownField();
                return null;
        }
    }

    @Override
    public boolean hasField(String key) {
        return BridgeValueHelper.isAvailable(this, key);
    }

    @Override
    public boolean isNamespace(String key) {
        return BridgeValueHelper.hasMethod(this, key);
    }

    @Override
    public Object getField(Object instance, String name) {
        return BridgeValueHelper.getObjectValue(this, instance, name);
    }

    @Override
    public boolean setField(Object instance, String name, Object value) {
        // The boolean returned is whatever BridgeValueHelper.hasValueChanged reports for this
        // bridge and instance.
        return BridgeValueHelper.hasValueChanged(this, instance, name, value);
    }

    @Override
    public void putField(Object instance, String name, Object value) {
        BridgeValueHelper.putValue(this, instance, name, value);
    }

    @Override
    public void putAll(Object thisObj, Map map) {
        BridgeValueHelper.putValues(this, thisObj, map);
    }

    @Override
    public String getNamespace() {
        // This comma-separated list must stay in step with the case labels in getCount and
        // callMethod.
        return "registerCallback,removeListener,removeAllListeners,addListener";
    }
}
