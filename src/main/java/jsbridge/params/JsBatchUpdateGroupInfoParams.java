package jsbridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The JSON arguments of the im bridge call batchUpdateGroupInfo (im.bridge.ImService), read by the service that answers it. */
public final class JsBatchUpdateGroupInfoParams implements Serializable {
    @SerializedName("groupIds")
    public List<String> groupIds;
}
