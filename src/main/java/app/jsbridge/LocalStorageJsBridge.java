/*
 * Connects a LocalStorage object to V8 script code through JsObjectBridge. convert builds a
 * LocalStorage from an EventWrapper, and callMethod routes setItem, getItem, removeItem and clear
 * to it. Generic field reads and writes are delegated to BridgeValueHelper. In getCount,
 * callMethod and convert, a PatchProxy result other than the PatchProxyResult.class sentinel is
 * returned in place of running the method body.
 */
package app.jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.component.storage.LocalStorage;
import com.tkruntime.v8.V8Function;

import event.EventWrapper;

import java.util.Map;

import bridge2.BridgeValueHelper;
import bridge2.JsObjectBridge;

import jsbindingutil.ArgUtils;
import bridge.BridgeLogger;

public class LocalStorageJsBridge implements JsObjectBridge {
  @Override
  public String getBridgeName() {
    return "0";
  }

  @Override
  public int getCount(String name) {
    Object result = PatchProxy.applyOneRefs(name, this, LocalStorageJsBridge.class, "2");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // Each of the four callable names counts 1, matching the list in getNamespace; any other name
    // gives 0.
    switch (name) {
      case "getItem":
      case "clear":
      case "removeItem":
      case "setItem":
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public String getNamespace() {
    return "setItem,getItem,removeItem,clear";
  }

  @Override
  public Object getField(Object target, String name) {
    return BridgeValueHelper.getObjectValue(this, target, name);
  }

  @Override
  public void putField(Object target, String name, Object value) {
    BridgeValueHelper.putValue(this, target, name, value);
  }

  @Override
  public boolean setField(Object target, String name, Object value) {
    return BridgeValueHelper.hasValueChanged(this, target, name, value);
  }

  @Override
  public void putAll(Object target, Map values) {
    BridgeValueHelper.putValues(this, target, values);
  }

  @Override
  public boolean isNamespace(String name) {
    return BridgeValueHelper.hasMethod(this, name);
  }

  @Override
  public boolean hasField(String name) {
    return BridgeValueHelper.isAvailable(this, name);
  }

  @Override
  public Object callMethod(Object target, String method, Object[] args) {
    Object result = PatchProxy.applyThreeRefs(target, method, args, this, LocalStorageJsBridge.class, "3");
    if (result != PatchProxyResult.class) {
      return result;
    }
    // target must be a LocalStorage, such as one produced by convert; any other type makes this
    // cast throw ClassCastException.
    LocalStorage storage = (LocalStorage) target;
    switch (method) {
      case "getItem":
        // Arguments are read by position: the key, then a V8Function callback. Every branch
        // returns null to the script.
        storage.getItem((String) ArgUtils.argAt(args, 0), (V8Function) ArgUtils.argAt(args, 1));
        return null;
      case "clear":
        storage.clear();
        return null;
      case "removeItem":
        storage.removeItem((String) ArgUtils.argAt(args, 0));
        return null;
      case "setItem":
        // The stored value at position 1 is passed on uncast, so any script value type reaches
        // setItem; the callback sits at position 2.
        storage.setItem((String) ArgUtils.argAt(args, 0), ArgUtils.argAt(args, 1), (V8Function) ArgUtils.argAt(args, 2));
        return null;
      default:
        // An unrecognised method name is reported and yields null rather than throwing.
        BridgeLogger.reportUnknownField();
        return null;
    }
  }

  @Override
  public Object convert(EventWrapper detail) {
    Object result = PatchProxy.applyOneRefs(detail, this, LocalStorageJsBridge.class, "1");
    return result != PatchProxyResult.class ? (LocalStorage) result : new LocalStorage(detail);
  }
}
