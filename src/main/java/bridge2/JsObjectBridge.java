package bridge2;

import event.EventWrapper;

import java.util.Map;

import org.json.JSONException;

/**
 * Converts events into T and exposes named values and methods through string keys.
 */
public interface JsObjectBridge<T> {
  T convert(EventWrapper eventWrapper);

  void putAll(Object obj, Map<String, Object> map);

  String getNamespace();

  boolean exists(String str);

  boolean hasValueChanged(Object obj, String str, Object obj2);

  boolean isAvailable(String str);

  Object getObjectValue(Object obj, String str);

  /**
   * May throw JSONException while handling the arguments.
   */
  Object invoke(Object obj, String str, Object[] objArr) throws JSONException;

  String getVersion();

  void putValue(Object obj, String str, Object obj2);

  int getIntValue(String str);
}
