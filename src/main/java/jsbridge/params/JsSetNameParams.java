package jsbridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The JSON arguments of the im bridge call setPrivateGroupName and setMemberNickName (im.bridge.ImService), read by the service that answers it. */
public final class JsSetNameParams implements Serializable {
    @SerializedName("groupId")
    public String groupId;

    @SerializedName("name")
    public String name;
}
