package com.kwai.component.bifrost.res;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A resource entry of the bifrost start-up config; read by its entry deserializer. */
public class BifrostCommonResourceEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    public int mType;
    @SerializedName("urls")
    public List<String> mUrls;
    @SerializedName("fileExtension")
    public String mFileExtension;
    @SerializedName("enableWarmup")
    public boolean mEnableWarmup;
    @SerializedName("warmUpNecessary")
    public boolean mWarmUpNecessary;
}
