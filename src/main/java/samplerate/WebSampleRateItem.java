package samplerate;

import com.google.gson.annotations.SerializedName;

/**
 * Rates handed to the web page (api, resource, event, error, custom, web log), with whether the
 * session was hit by the load and bridge samples.
 */
public class WebSampleRateItem {
    @SerializedName("api")
    public Float api;
    @SerializedName("resource")
    public Float resource;
    @SerializedName("event")
    public Float event;
    @SerializedName("error")
    public Float error;
    @SerializedName("custom")
    public Float custom;
    @SerializedName("web_log")
    public Float webLog;
    @SerializedName("load")
    public Float load;
    @SerializedName("did_rate")
    public Float didRate;
    @SerializedName("is_hit")
    public Boolean isHit;
    @SerializedName("bridge_hit")
    public Boolean bridgeHit;
}
