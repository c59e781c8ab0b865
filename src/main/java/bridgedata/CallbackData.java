package bridgedata;

import com.google.gson.annotations.SerializedName;

/** The script function a legacy bridge call names to be answered through. */
public class CallbackData {
    @SerializedName("callback")
    public String mCallback;
}
