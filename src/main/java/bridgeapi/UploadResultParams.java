package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An upload result query by upload task id. */
public class UploadResultParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "UploadResultParams{" + "mTaskId=" + mTaskId + "}";
    }
}
