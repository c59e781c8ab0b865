/*
 * Bridges a TKLongPressEvent to JavaScript the same way the down-event adapter does, minus the
 * position field. The four names eventState, data, type and motionType match across hasField,
 * setField, getField, serialize and getNamespace. Data maps are unwrapped from V8, and state
 * numbers are converted to ints. Unknown names are logged and answered with false or null. Each
 * overridden accessor defers first to a PatchProxy hook.
 */
package zalnedex.event;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.event.guesture.TKLongPressEvent;
import com.tkruntime.v8.utils.V8ObjectUtilsQuick;

import java.util.HashMap;
import java.util.Map;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;
import bridge2.MapSerializer;
import event.EventWrapper;
import bridge.BridgeLogger;

public class TKLongPressEventAdapter implements JsObjectBridge, MapSerializer {
  @Override
  public boolean hasField(String field) {
    Object proxyResult = PatchProxy.applyOneRefs(field, this, TKLongPressEventAdapter.class, "2");
    if (proxyResult != PatchProxyResult.class) {
      return (Boolean) proxyResult;
    }
    // A position name is not recognised here, unlike for down events.
    switch (field) {
      case "eventState":
        return true;
      case "data":
        return true;
      case "type":
        return true;
      case "motionType":
        return true;
    }
    return false;
  }

  @Override
  public boolean setField(Object value, String field, Object fieldValue) {
    Object proxyResult = PatchProxy.applyThreeRefs(value, field, fieldValue, this, TKLongPressEventAdapter.class, "3");
    if (proxyResult != PatchProxyResult.class) {
      return (Boolean) proxyResult;
    }
    // The value must be a TKLongPressEvent; anything else fails the cast.
    TKLongPressEvent tkLongPressEvent = (TKLongPressEvent) value;
    switch (field) {
      case "eventState":
        // A JavaScript number of any Number subtype is reduced to an int through the helper.
        tkLongPressEvent.setState(BridgeValueHelper.toInt((Number) fieldValue));
        return true;
      case "data":
        // The V8 value is unwrapped into a HashMap and passed to the event's own data setup.
        tkLongPressEvent.configWithData((HashMap) V8ObjectUtilsQuick.getValue(fieldValue));
        return true;
      case "type":
        tkLongPressEvent.setType((String) fieldValue);
        return true;
      case "motionType":
        tkLongPressEvent.setState(BridgeValueHelper.toInt((Number) fieldValue));
        return true;
    }
    // Unknown names are logged and reported as not set.
    BridgeLogger.reportUnknownField();
    return false;
  }

  @Override
  public Object getField(Object value, String field) {
    Object proxyResult = PatchProxy.applyTwoRefs(value, field, this, TKLongPressEventAdapter.class, "4");
    if (proxyResult != PatchProxyResult.class) {
      return proxyResult;
    }
    TKLongPressEvent tkLongPressEvent = (TKLongPressEvent) value;
    switch (field) {
      case "eventState":
        return tkLongPressEvent.eventState;
      case "data":
        return tkLongPressEvent.mData;
      case "type":
        return tkLongPressEvent.type;
      case "motionType":
        return tkLongPressEvent.state;
    }
    BridgeLogger.reportUnknownField();
    // Null also stands for an unknown name.
    return null;
  }

  @Override
  public Map<String, Object> serialize(final Object value) {
    Object proxyResult = PatchProxy.applyOneRefs(value, this, TKLongPressEventAdapter.class, "5");
    if (proxyResult != PatchProxyResult.class) {
      return (Map<String, Object>) proxyResult;
    }
    // Returns a new map holding all four keys, even when their values are null.
    Map<String, Object> result = new HashMap<>();
    TKLongPressEvent tkMoveEvent = (TKLongPressEvent) value;
    result.put("eventState", tkMoveEvent.eventState);
    result.put("data", tkMoveEvent.mData);
    result.put("motionType", tkMoveEvent.state);
    result.put("type", tkMoveEvent.type);
    return result;
  }

  @Override
  public String getBridgeName() {
    return "1";
  }

  @Override
  public String getNamespace() {
    // Each name is followed by a comma, in the same order serialize uses.
    return "motionType,eventState,data,type,";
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
    Object proxyResult = PatchProxy.applyOneRefs(value, this, TKLongPressEventAdapter.class, "1");
    if (proxyResult != PatchProxyResult.class) {
      return (TKLongPressEvent) proxyResult;
    }
    // A new empty event, built without reading the wrapper.
    return new TKLongPressEvent();
  }
}
