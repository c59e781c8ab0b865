/*
 * Exposes a TKDownEvent to the JavaScript bridge by field name. The five names position,
 * eventState, data, motionType and type are the same in hasField, setField, getField and
 * serialize, and getNamespace lists them. setField unwraps V8 values for the map fields and
 * converts numbers to ints for the state fields, while getField and serialize return the event's
 * stored fields as they are. The generic calls pass straight to BridgeValueHelper. convert creates
 * the empty event that these accessors then read and write. Every overridden accessor tries its
 * PatchProxy hook first and returns the hook's result when it is not the marker class.
 */
package zalnedex.event;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.event.guesture.TKDownEvent;
import com.tkruntime.v8.utils.V8ObjectUtilsQuick;

import java.util.HashMap;
import java.util.Map;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;
import bridge2.MapSerializer;
import event.EventWrapper;
import bridge.BridgeLogger;

public class TKDownEventAdapter implements JsObjectBridge, MapSerializer {
    @Override
    public boolean hasField(String field) {
        Object proxyResult = PatchProxy.applyOneRefs(field, this, TKDownEventAdapter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // Any other name, including one that differs only in case, is reported as absent.
        switch (field) {
            case "position":
                return true;
            case "eventState":
                return true;
            case "data":
                return true;
            case "motionType":
                return true;
            case "type":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setField(Object value, String field, Object fieldValue) {
        Object proxyResult = PatchProxy.applyThreeRefs(value, field, fieldValue, this, TKDownEventAdapter.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // The value must be a TKDownEvent; anything else fails the cast.
        TKDownEvent tkDownEvent = (TKDownEvent) value;
        switch (field) {
            case "position":
                // The V8 object is unwrapped to a Java map, which must be a HashMap.
                tkDownEvent.setPosition((HashMap) V8ObjectUtilsQuick.getValue(fieldValue));
                return true;
            case "eventState":
                // A JavaScript number can arrive as any Number subtype, so it is reduced to an int
                // first.
                tkDownEvent.setState(BridgeValueHelper.toInt((Number) fieldValue));
                return true;
            case "data":
                // Hands the unwrapped map to the event's own data setup instead of storing it
                // directly.
                tkDownEvent.configWithData((HashMap) V8ObjectUtilsQuick.getValue(fieldValue));
                return true;
            case "motionType":
                tkDownEvent.setState(BridgeValueHelper.toInt((Number) fieldValue));
                return true;
            case "type":
                tkDownEvent.setType((String) fieldValue);
                return true;
        }
        // Unknown names are logged and reported as not set; the event is left unchanged.
        BridgeLogger.reportUnknownField();
        return false;
    }

    @Override
    public Object getField(Object value, String field) {
        Object proxyResult = PatchProxy.applyTwoRefs(value, field, this, TKDownEventAdapter.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return proxyResult;
        }
        TKDownEvent tkDownEvent = (TKDownEvent) value;
        switch (field) {
            case "position":
                return tkDownEvent.mPosition;
            case "eventState":
                return tkDownEvent.eventState;
            case "data":
                return tkDownEvent.mData;
            case "motionType":
                return tkDownEvent.state;
            case "type":
                return tkDownEvent.type;
        }
        BridgeLogger.reportUnknownField();
        // Null here also means the name was unknown, which callers cannot tell apart from a null
        // field.
        return null;
    }

    @Override
    public Map<String, Object> serialize(final Object value) {
        Object proxyResult = PatchProxy.applyOneRefs(value, this, TKDownEventAdapter.class, "5");
        if (proxyResult != PatchProxyResult.class) {
            return (Map<String, Object>) proxyResult;
        }
        // Builds a new map holding the same five keys, even when their values are null.
        Map<String, Object> result = new HashMap<>();
        TKDownEvent tkDownEvent = (TKDownEvent) value;
        result.put("position", tkDownEvent.mPosition);
        result.put("eventState", tkDownEvent.eventState);
        result.put("data", tkDownEvent.mData);
        result.put("motionType", tkDownEvent.state);
        result.put("type", tkDownEvent.type);
        return result;
    }

    @Override
    public String getBridgeName() {
        return "1";
    }

    @Override
    public String getNamespace() {
        // Every name is followed by a comma, including the last one.
        return "position,eventState,data,motionType,type,";
    }

    @Override
    public boolean isNamespace(String namespace) {
        return BridgeValueHelper.hasMethod(this, namespace);
    }

    @Override
    public Object callMethod(Object value, String methodName, Object[] args) {
        return BridgeValueHelper.invokeMethod(this, value, methodName, args);
    }

    @Override
    public void putField(Object value, String field, Object fieldValue) {
        BridgeValueHelper.putValue(this, value, field, fieldValue);
    }

    @Override
    public int getCount(String s) {
        return BridgeValueHelper.getIntValue(this, s);
    }

    @Override
    public void putAll(Object object, Map map) {
        BridgeValueHelper.putValues(this, object, map);
    }

    @Override
    public Object convert(EventWrapper value) {
        Object proxyResult = PatchProxy.applyOneRefs(value, this, TKDownEventAdapter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (TKDownEvent) proxyResult;
        }
        // Built without reading the wrapper.
        return new TKDownEvent();
    }
}
