/*
 * Serializable web page parameters that Gson reads: url, callback, a translucent flag and the
 * left-top button type.
 */
package yoda.params;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WebPageParams implements Serializable {

    @SerializedName("callback")
    public String mCallback;

    @SerializedName("url")
    public String mUrl;

    @SerializedName("translucent")
    public boolean mTranslucent;

    /**
     * Gson calls the no-argument constructor, so "back" stays when the JSON has no leftTopBtnType
     * key.
     */
    @SerializedName("leftTopBtnType")
    public String mLeftTopBtnType = "back";
}
