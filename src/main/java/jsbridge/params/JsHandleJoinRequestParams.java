package jsbridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The JSON arguments of the im bridge call handleJoinRequest (im.bridge.ImService), read by the service that answers it. */
public final class JsHandleJoinRequestParams implements Serializable {
    @SerializedName("groupId")
    public String groupId;

    @SerializedName("requestId")
    public long requestId;

    @SerializedName("agree")
    public boolean agree;
}
