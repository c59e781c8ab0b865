/*
 * Gson-mapped diff patch description: source version, URL, checksum and size. Version and size
 * keep -1 when the JSON omits them.
 */
package app.hybrid;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

public final class PatchInfo {
    @SerializedName("sourceVersion")
    @JvmField
    public int sourceVersion = -1;

    @SerializedName("url")
    @JvmField
    public String patchPackageUrl = "";

    @SerializedName("md5")
    @JvmField
    public String md5 = "";

    @SerializedName("size")
    @JvmField
    public long size = -1L;
}
