/*
 * A Provider of JsObjectBridge values, declaring no further members.
 */
package bridge2;

import provider.Provider;

public interface JsBridgeAdapter extends Provider<JsObjectBridge<?>> {
}
