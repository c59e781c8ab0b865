package network.freetraffic;

import java.io.Serializable;

/**
 * Serializable like the sibling models, as CalveLioConfig holds it in a Serializable field.
 */
public class FreeFlowLinkInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("mainText")
    public String mMainText;

    /**
     * Serialized name uses snake_case, unlike the other keys.
     */
    @com.google.gson.annotations.SerializedName("freeflow_type")
    public String mFreeFlowType;

    @com.google.gson.annotations.SerializedName("link")
    public String mLinkUrl;

    @com.google.gson.annotations.SerializedName("linkText")
    public String mLinkText;
}
