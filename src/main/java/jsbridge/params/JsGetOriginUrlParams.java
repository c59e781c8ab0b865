package jsbridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The JSON arguments of the im bridge call getOriginUrl (im.bridge.ImService), read by the service that answers it. */
public final class JsGetOriginUrlParams implements Serializable {
    @SerializedName("url")
    public String url;
}
