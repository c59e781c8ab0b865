package jsbridge.params;

import java.io.Serializable;

/** The JSON arguments of the im bridge call loadConversationList (im.bridge.ImService), read by the service that answers it. */
public final class JsLoadConversationListParams implements Serializable {
}
