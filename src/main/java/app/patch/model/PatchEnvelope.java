package app.patch.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response envelope: `result` is a numeric code, `data` carries the patch lists.
 */
public final class PatchEnvelope {

    /**
     * Boxed Integer so an absent "result" stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("result")
    public Integer result;

    @Expose
    @SerializedName("data")
    public PatchLists data;

}
