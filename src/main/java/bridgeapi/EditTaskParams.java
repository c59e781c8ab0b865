package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An edit task query by task id. */
public class EditTaskParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "EditTaskParams{" + "mTaskId=" + mTaskId + "}";
    }
}
