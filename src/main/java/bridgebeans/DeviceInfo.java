/*
 * Gathers app, device, network, identifier and screen facts into one object that Gson writes out
 * under the keys the page reads.
 */
package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * The device and app facts the platform bridge's getDeviceInfo hands to the page.
 */
public class DeviceInfo {
    @SerializedName("appVersion")
    public String mAppVersion;
    @SerializedName("manufacturer")
    public String mManufacturer;
    @SerializedName("model")
    public String mModel;
    @SerializedName("systemVersion")
    public String mSystemVersion;
    /**
     * The JSON key is uuid; renaming this field leaves the key unchanged as long as the annotation
     * stays.
     */
    @SerializedName("uuid")
    public String mUUID;
    @SerializedName("locale")
    public String mLocale;
    @SerializedName("networkType")
    public String mNetworkType;
    @SerializedName("imei")
    public String mImei;
    @SerializedName("oaid")
    public String mOaid;
    @SerializedName("androidId")
    public String mAndroidId;
    @SerializedName("mac")
    public String mMac;
    /**
     * Under Gson's default settings, null String fields are left out of the JSON, but unset int
     * fields such as these still appear as 0.
     */
    @SerializedName("screenWidth")
    public int mScreenWidth;
    @SerializedName("screenHeight")
    public int mScreenHeight;
    @SerializedName("statusBarHeight")
    public int mStatusBarHeight;
    @SerializedName("titleBarHeight")
    public int mTitleBarHeight;
    @SerializedName("statusBarHeightWithoutDPI")
    public int mStatusBarHeightWithoutDPI;
    @SerializedName("titleBarHeightWithoutDPI")
    public int mTitleBarHeightWithoutDPI;
    @SerializedName("globalId")
    public String mGlobalId;
}
