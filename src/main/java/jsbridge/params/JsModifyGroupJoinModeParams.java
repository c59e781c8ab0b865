package jsbridge.params;

import java.io.Serializable;

/** The JSON arguments of the im bridge call modifyGroupJoinMode (im.bridge.ImService), read by the service that answers it. */
public final class JsModifyGroupJoinModeParams implements Serializable {
}
