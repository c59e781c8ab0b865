package configmodel;

import com.google.gson.annotations.SerializedName;

/** One web app the container knows: its id and the URL of its page. */
public class AppConfigItem {
    @SerializedName("appId")
    public String appId;

    @SerializedName("url")
    public String url;
}
