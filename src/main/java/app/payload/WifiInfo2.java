/*
 * Gson-mapped Wi-Fi reply with a result code and SSID and BSSID strings, filled through setters.
 */
package app.payload;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WifiInfo2 implements Serializable {
    public static final long serialVersionUID = -4384938493894849348L;

    /**
     * Defaults are result 1 and empty SSID and BSSID strings rather than null until a setter runs.
     */
    @SerializedName("result")
    public int result = 1;
    @SerializedName("ssid")
    public String ssid = "";
    @SerializedName("bssid")
    public String bssid = "";


    public void setResult(int result) {
        this.result = result;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }
}
