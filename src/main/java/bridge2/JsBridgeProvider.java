/*
 * Provider of JsObjectBridge values, adding exists, init and keys by name.
 */
package bridge2;

import provider.Provider;

public interface JsBridgeProvider extends Provider<JsObjectBridge<?>> {

  boolean exists(String bridgeName);

  JsObjectBridge<?> init(String bridgeName);

  String[] keys();
}
