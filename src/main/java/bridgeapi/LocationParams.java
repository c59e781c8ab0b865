package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A location pick: the page's callback name. */
public class LocationParams implements Serializable {
    @SerializedName("callback")
    public String mCallback;

    @Override
    public String toString() {
        return "LocationParams{" + "mCallback=" + mCallback + "}";
    }
}
