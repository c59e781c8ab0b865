package data;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/** The data a fetch answers with, as the server's JSON. */
public class ResponseData {
    @SerializedName("data")
    public JsonElement mData;
}
