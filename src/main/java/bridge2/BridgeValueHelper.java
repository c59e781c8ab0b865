/*
 * Static helpers around a JsObjectBridge: four Number conversions that delegate to the Number's
 * own methods, and bridge accessors that ignore their arguments and return fixed results.
 */
package bridge2;

import java.util.Map;

public final class BridgeValueHelper {
  /**
   * A null argument throws NullPointerException; for a Double, toInt and toLong truncate toward
   * zero, so 3.9 becomes 3 and -3.9 becomes -3.
   */
  public static double toDouble(Number obj) {
    return obj.doubleValue();
  }

  public static float toFloat(Number obj) {
    return obj.floatValue();
  }

  public static int toInt(Number obj) {
    return obj.intValue();
  }

  public static long toLong(Number obj) {
    return obj.longValue();
  }

  public static void putValues(JsObjectBridge jsObjectBridge, Object obj, Map map) {
  }

  public static void putValue(JsObjectBridge jsObjectBridge, Object obj, String str, Object obj2) {
  }

  public static boolean hasValueChanged(JsObjectBridge jsObjectBridge, Object obj, String str, Object obj2) {
    return false;
  }

  /**
   * Returns "0" whatever bridge is passed; the other accessors give false, 0 or null, and the put
   * methods do nothing.
   */
  public static String getDefaultVersion(JsObjectBridge jsObjectBridge) {
    return "0";
  }

  public static int getIntValue(JsObjectBridge jsObjectBridge, String str) {
    return 0;
  }

  public static Object getObjectValue(JsObjectBridge jsObjectBridge, Object obj, String str) {
    return null;
  }

  public static String getNullableName(JsObjectBridge jsObjectBridge) {
    return null;
  }

  public static boolean hasMethod(JsObjectBridge jsObjectBridge, String str) {
    return false;
  }

  public static boolean isAvailable(JsObjectBridge jsObjectBridge, String str) {
    return false;
  }

  public static Object invokeMethod(JsObjectBridge jsObjectBridge, Object obj, String str, Object[] objArr) {
    return null;
  }

}
