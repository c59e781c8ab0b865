/*
 * Contract for a bridge over objects of type T: converts an EventWrapper into T, reads and writes
 * named fields, calls named methods that may throw JSONException, and reports its namespace and
 * name.
 */
package bridge2;

import event.EventWrapper;

import java.util.Map;

import org.json.JSONException;

public interface JsObjectBridge<T> {
  T convert(EventWrapper eventWrapper);

  void putAll(Object obj, Map<String, Object> map);

  String getNamespace();

  boolean isNamespace(String str);

  boolean setField(Object obj, String str, Object obj2);

  boolean hasField(String str);

  Object getField(Object obj, String str);

  Object callMethod(Object obj, String str, Object[] objArr) throws JSONException;

  String getBridgeName();

  void putField(Object obj, String str, Object obj2);

  int getCount(String str);
}
