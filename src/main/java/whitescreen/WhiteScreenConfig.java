package whitescreen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * White-screen detection settings of KRN pages: the bundles it is limited to (null for all).
 */
public class WhiteScreenConfig {
    @SerializedName("bundleIds")
    public List<String> bundleIds;

    public WhiteScreenConfig(List<String> bundleIds) {
        this.bundleIds = bundleIds;
    }
}
