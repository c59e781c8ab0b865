package media;

import com.google.gson.annotations.SerializedName;

/**
 * The report sample ratio of one KRN bundle.
 */
public class BundleSampleRatio {
    @SerializedName("bundleId")
    public String bundleId;

    @SerializedName("ratio")
    public double ratio;
}
