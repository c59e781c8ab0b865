package jsbridge.params;

import java.io.Serializable;

/** The JSON arguments of the im bridge call shareGroupQR (im.bridge.ImService), read by the service that answers it. */
public final class JsShareGroupQRParams implements Serializable {
}
