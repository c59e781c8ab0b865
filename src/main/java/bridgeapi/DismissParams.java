package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A page's request to close its window: the reason the page gives. */
public class DismissParams implements Serializable {
    @SerializedName("reason")
    public String mReason;

    @Override
    public String toString() {
        return "DismissParams{" + "mReason=" + mReason + "}";
    }
}
