/*
 * Gson fills mTaskId from the "taskId" JSON field, leaving it null when the field is absent.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A cover query by task id. */
public class CoverInfoParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "CoverInfoParams{" + "mTaskId=" + mTaskId + "}";
    }
}
