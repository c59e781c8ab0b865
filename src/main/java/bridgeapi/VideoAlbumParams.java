package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Upload a video from the album: the upload task id. */
public class VideoAlbumParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @Override
    public String toString() {
        return "VideoAlbumParams{" + "mTaskId=" + mTaskId + "}";
    }
}
