package bridgebeans;

import com.google.gson.annotations.SerializedName;

/**
 * Bean of the web bridge; the bridge module interfaces name it as a parameter or result type.
 * getAppInfo: the app's name, package and version.
 */
public class PluginLoaderContext {
    @SerializedName("appName")
    public String mAppName;
    @SerializedName("packageName")
    public String mPackageName;
    @SerializedName("versionName")
    public String mVersionName;
    @SerializedName("versionCode")
    public long mVersionCode;
}
