/*
 * Serializable Gson model binding the JSON keys "platform" and "callback" to strings and
 * "recordOpenId" to a boolean, which stays false when the key is absent.
 */
package share.model;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    public static final long serialVersionUID = -6093937572200215248L;

    @com.google.gson.annotations.SerializedName("platform")
    public String mPlatform;

    @com.google.gson.annotations.SerializedName("callback")
    public String mCallback;

    @com.google.gson.annotations.SerializedName("recordOpenId")
    public boolean mRecordOpenId;
}
