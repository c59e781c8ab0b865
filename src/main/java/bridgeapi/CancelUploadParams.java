/*
 * Gson fills mTaskIds from the "taskIds" JSON array; an omitted array leaves it null rather than
 * empty.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Ids of page-injected upload tasks to cancel. */
public class CancelUploadParams implements Serializable {
    @SerializedName("taskIds")
    public java.util.List<String> mTaskIds;

    @Override
    public String toString() {
        return "CancelUploadParams{" + "mTaskIds=" + mTaskIds + "}";
    }
}
