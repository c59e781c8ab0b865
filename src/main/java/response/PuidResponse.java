package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The user's permanent device-independent id. */
public class PuidResponse implements Serializable {
    @SerializedName("puid")
    public String mPuid;
}
