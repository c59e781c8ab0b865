package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Retry a page-injected upload by task id. */
public class RetryUploadParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "RetryUploadParams{" + "mTaskId=" + mTaskId + "}";
    }
}
