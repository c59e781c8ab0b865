package jsbridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The JSON arguments of the im bridge call uploadGroupAvatar (im.bridge.ImService), read by the service that answers it. */
public final class JsUploadGroupAvatarParams implements Serializable {
    @SerializedName("groupId")
    public String groupId;

    @SerializedName("filePath")
    public String filePath;
}
