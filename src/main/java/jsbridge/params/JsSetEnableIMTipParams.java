package jsbridge.params;

import java.io.Serializable;

/** The JSON arguments of the im bridge call setEnableIMTip (im.bridge.ImService), read by the service that answers it. */
public final class JsSetEnableIMTipParams implements Serializable {
}
