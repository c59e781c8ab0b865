package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Jump to the preview of a task. */
public class PreviewParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "PreviewParams{" + "mTaskId=" + mTaskId + "}";
    }
}
