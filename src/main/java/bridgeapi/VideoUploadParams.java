package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A video upload by upload task id. */
public class VideoUploadParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "VideoUploadParams{" + "mTaskId=" + mTaskId + "}";
    }
}
