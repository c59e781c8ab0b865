package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A status toast: text, type (0 short, 1 long, else mDuration) and whether it is added to the window. */
public class ToastParams implements Serializable {
    @SerializedName("text")
    public String mToastText;
    @SerializedName("type")
    public int mToastType;
    @SerializedName("duration")
    public int mDuration;
    @SerializedName("isAddToWindow")
    public boolean mIsAddToWindow;

    @Override
    public String toString() {
        return "ToastParams{" + "mToastText=" + mToastText + ", " + "mToastType=" + mToastType + ", " + "mDuration=" + mDuration + ", " + "mIsAddToWindow=" + mIsAddToWindow + "}";
    }
}
