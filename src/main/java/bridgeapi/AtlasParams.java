/*
 * Gson fills the image paths and the caption from the JSON fields "imagePaths" and "caption";
 * either stays null when omitted, and toString prints both.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An atlas to post: the local image paths. */
public class AtlasParams implements Serializable {
    @SerializedName("imagePaths")
    public java.util.List<String> mImagePaths;
    @SerializedName("caption")
    public String mCaption;

    @Override
    public String toString() {
        return "AtlasParams{" + "mImagePaths=" + mImagePaths + ", " + "mCaption=" + mCaption + "}";
    }
}
