/*
 * Gson-mapped switch config for redundancy collection: enable gates collection, maxPathNum caps
 * how many distinct paths are scanned, and threshold is the unused-key count a path must exceed to
 * be reported.
 */
package app.social.redundancy;

public final class RedundancyConfig {
    @com.google.gson.annotations.SerializedName("enable")
    @kotlin.jvm.JvmField
    public final boolean enable;
    @com.google.gson.annotations.SerializedName("maxPathNum")
    @kotlin.jvm.JvmField
    public final int maxPathNum;
    @com.google.gson.annotations.SerializedName("threshold")
    @kotlin.jvm.JvmField
    public final int threshold;

    public RedundancyConfig() {
        enable = false;
        threshold = 0;
        maxPathNum = 0;
    }
}
