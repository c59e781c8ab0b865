package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A tag list query by task id. */
public class TagListParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "TagListParams{" + "mTaskId=" + mTaskId + "}";
    }
}
