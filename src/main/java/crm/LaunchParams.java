package crm;

import com.google.gson.annotations.SerializedName;

/** A launch task a page schedules on the home screen: the uri to open. */
public class LaunchParams {
    @SerializedName("url")
    public String mUrl;
}
