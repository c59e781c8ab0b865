package com.kwai.feature.api.platform.bridge.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * download: the file's URL and the name to save it under.
 */
public class JsDownloadParams {
    @SerializedName("url")
    public String mUrl;
    @SerializedName("fileName")
    public String mFileName;
}
