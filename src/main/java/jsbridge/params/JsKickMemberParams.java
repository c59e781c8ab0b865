package jsbridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The JSON arguments of the im bridge call kickMember (im.bridge.ImService), read by the service that answers it. */
public final class JsKickMemberParams implements Serializable {
    @SerializedName("groupId")
    public String groupId;

    @SerializedName("userIds")
    public List<String> userIds;
}
