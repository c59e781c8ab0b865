package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An upload status query by upload task id. */
public class UploadStatusParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "UploadStatusParams{" + "mTaskId=" + mTaskId + "}";
    }
}
