/*
 * Gson holder whose buttonGuidance JSON object is parsed into a CollectConfig.
 */
package startupconfig;

public class GuidanceConfig {
    @com.google.gson.annotations.SerializedName("buttonGuidance")
    public CollectConfig mStartUpCollectConfig;
}
