package search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The JSON arguments of the im bridge call searchChat (im.bridge.ImService), read by the service that answers it. */
public final class TimingRecord implements Serializable {
    @SerializedName("subBiz")
    public String subBiz;

    @SerializedName("keyword")
    public String keyword;
}
