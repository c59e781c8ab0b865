package jsbridge.params;

import java.io.Serializable;

/** The JSON arguments of the im bridge call jumpToSessionWhiteList (im.bridge.ImService), read by the service that answers it. */
public final class JsJumpToSessionWhiteListParams implements Serializable {
}
