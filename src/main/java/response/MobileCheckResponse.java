package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** Whether a mobile number already belongs to an account, and whether it may sign up. */
public class MobileCheckResponse implements Serializable {
    @SerializedName("registered")
    public boolean mRegistered;

    @SerializedName("canRegister")
    public boolean mCanRegister;
}
