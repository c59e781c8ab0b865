/*
 * Gson fills mImagePaths from the "imagePaths" JSON array; it stays null when the page omits it,
 * and toString prints the list as is.
 */
package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Edit an atlas: the image paths. */
public class AtlasEditParams implements Serializable {
    @SerializedName("imagePaths")
    public java.util.List<String> mImagePaths;

    @Override
    public String toString() {
        return "AtlasEditParams{" + "mImagePaths=" + mImagePaths + "}";
    }
}
