/*
 * Static lookups over a JsBridgeProvider; as written, exists returns false, and get and keys
 * return null.
 */
package bridge2;

public final class BridgeInjector {

  public static boolean exists(JsBridgeProvider jsBridgeProvider, String bridgeName) {
    return false;
  }

  public static JsObjectBridge<?> get(JsBridgeProvider jsBridgeProvider, String bridgeName) {
    return null;
  }

  public static String[] keys(JsBridgeProvider jsBridgeProvider) {
    return null;
  }

}
