/*
 * Gson-bound config carrying a version number and a biz id. bizId stays an empty string when the
 * key is absent.
 */
package cdn.config;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

public final class CdnConfig {

    @SerializedName("version")
    @JvmField
    public int version;

    @SerializedName("bizId")
    @JvmField
    public String bizId = "";
}
