/*
 * Gson-mapped entry of the hybridPackages list. It adds a download URL, an optional diff patch, a
 * prefetch list and importance, common and throttle flags to BasePackageInfo.
 */
package app.hybrid;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

import java.util.ArrayList;
import java.util.List;

public final class PackageInfo extends BasePackageInfo {
    @SerializedName("isImportant")
    @JvmField
    public boolean isImportant;

    @SerializedName("packageUrl")
    @JvmField
    public String packageUrl = "";

    /**
     * Stays null when the JSON has no diff object.
     */
    @SerializedName("diff")
    @JvmField
    public PatchInfo patch;

    @SerializedName("preFetchList")
    @JvmField
    public List<Object> prefetchInfoList = new ArrayList();

    @SerializedName("isCommon")
    @JvmField
    public boolean isCommon;

    @SerializedName("throttled")
    @JvmField
    public boolean isThrottled;

    /**
     * Keeps 1 when updateMode is absent from the JSON.
     */
    @SerializedName("updateMode")
    @JvmField
    public int updateMode = 1;
}
