package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Fetch the album selection of a task. */
public class AlbumSelectionParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "AlbumSelectionParams{" + "mTaskId=" + mTaskId + "}";
    }
}
