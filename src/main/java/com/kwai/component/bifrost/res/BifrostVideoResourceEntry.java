/*
 * Video resource entry that adds gravity, width and height to the common resource fields; Gson
 * maps them to the matching JSON keys.
 */
package com.kwai.component.bifrost.res;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BifrostVideoResourceEntry extends BifrostCommonResourceEntry {
    public static final long serialVersionUID = 2313948336094691158L;

    @SerializedName("gravity")
    public int mGravity;
    @SerializedName("width")
    public int mWidth;
    @SerializedName("height")
    public int mHeight;
}
