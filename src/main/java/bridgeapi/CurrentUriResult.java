package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The data URI of the page in front (null when its intent has none). */
public class CurrentUriResult implements Serializable {
    @SerializedName("uri")
    public final String mUri;

    public CurrentUriResult(String uri) {
        mUri = uri;
    }
}
