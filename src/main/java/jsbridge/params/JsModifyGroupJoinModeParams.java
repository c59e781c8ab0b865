package jsbridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The JSON arguments of the im bridge call modifyGroupJoinMode (im.bridge.ImService), read by the service that answers it. */
public final class JsModifyGroupJoinModeParams implements Serializable {
    @SerializedName("groupId")
    public String groupId;

    @SerializedName("joinMode")
    public int joinMode;
}
