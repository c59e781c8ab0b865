package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The result of a unified identity check and the token it grants. */
public class UnifiedVerifyResponse implements Serializable {
    @SerializedName("verifyToken")
    public String mVerifyToken;

    @SerializedName("passed")
    public boolean mPassed;
}
