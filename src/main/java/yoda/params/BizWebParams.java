/*
 * Serializable holder for the url, callback and bizId values, which Gson maps from those JSON
 * keys.
 */
package yoda.params;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BizWebParams implements Serializable {

    @SerializedName("url")
    public String mUrl;

    @SerializedName("callback")
    public String mCallback;

    @SerializedName("bizId")
    public String mBizId;
}
