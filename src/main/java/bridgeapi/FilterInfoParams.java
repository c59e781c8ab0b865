package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A filter info query by filter id. */
public class FilterInfoParams implements Serializable {
    @SerializedName("filterId")
    public String mFilterId;

    @Override
    public String toString() {
        return "FilterInfoParams{" + "mFilterId=" + mFilterId + "}";
    }
}
