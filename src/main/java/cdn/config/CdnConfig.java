package cdn.config;

import hf3.JvmField;

import xe.SerializedName;

/**
 * Gson-mapped config; the JSON keys are fixed by the SerializedName annotations.
 */
public final class CdnConfig {

    @SerializedName("version")
    @JvmField
    public int version;

    @SerializedName("bizId")
    @JvmField
    public String bizId = "";
}
