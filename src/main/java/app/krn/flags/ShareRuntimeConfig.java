package app.krn.flags;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One shared JS runtime: the bundles that run in it.
 */
public class ShareRuntimeConfig {
    @SerializedName("bundleIds")
    public List<String> bundleIds;
}
