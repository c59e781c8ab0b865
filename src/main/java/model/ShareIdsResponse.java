package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Share ids the server handed out ahead of the shares that will use them. */
public class ShareIdsResponse {
    @SerializedName("shareIds")
    public List<String> mShareIds;
}
