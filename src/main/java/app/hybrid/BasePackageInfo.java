/*
 * Gson-mapped package metadata that adds a checksum, package and load types and a domain mapping
 * to the id and version inherited from HybridInfo.
 */
package app.hybrid;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BasePackageInfo extends HybridInfo {
    @SerializedName("checksum")
    @JvmField
    public String md5 = "";

    /**
     * Has no SerializedName, so Gson reads it under the field's own name. It starts as NONE.
     */
    @JvmField
    public String updateType = "NONE";

    @SerializedName("packageType")
    @JvmField
    public int packageType;

    @SerializedName("loadType")
    @JvmField
    public int loadType;

    @SerializedName("domainMapping")
    @JvmField
    public Map<String, ? extends List<String>> domainMap = new LinkedHashMap<>();
}
