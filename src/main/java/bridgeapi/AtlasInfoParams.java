package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An atlas info query by task id. */
public class AtlasInfoParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "AtlasInfoParams{" + "mTaskId=" + mTaskId + "}";
    }
}
