/*
 * Holds the task id a page passes when asking for a task's subtitles.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A subtitle query by task id. */
public class SubtitleParams implements Serializable {
    /**
     * Gson fills this from the JSON key taskId.
     */
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "SubtitleParams{" + "mTaskId=" + mTaskId + "}";
    }
}
