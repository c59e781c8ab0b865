package jsbridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The JSON arguments of the im bridge call joinGroup (im.bridge.ImService), read by the service that answers it. */
public final class JsJoinGroupParams implements Serializable {
    @SerializedName("groupId")
    public String groupId;

    @SerializedName("message")
    public String message;
}
