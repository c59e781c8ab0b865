package jsbridge.params;

import java.io.Serializable;

/** The JSON arguments of the im bridge call joinGroup (im.bridge.ImService), read by the service that answers it. */
public final class JsJoinGroupParams implements Serializable {
}
