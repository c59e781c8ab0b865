package multiinstance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * How many KRN engine instances are kept ready for reuse, read from the "krnMultiInstance" switch.
 */
public final class MultiInstanceConfig {

    public static final MultiInstanceConfig INSTANCE = new MultiInstanceConfig();

    private MultiInstanceConfig() {
    }

    public static final class Config {
        @SerializedName("enable")
        public boolean enable;

        /** Instances kept loaded and ready. */
        @SerializedName("maxReadyCount")
        public int maxReadyCount;

        /** Used instances kept although no page shows them. */
        @SerializedName("maxUnusedDirtyCount")
        public int maxUnusedDirtyCount;

        /** Instances at most, ready and in use together. */
        @SerializedName("maxInstanceCount")
        public int maxInstanceCount;

        /** The bundles that may share instances; null for every bundle. */
        @SerializedName("bundleIds")
        public List<String> bundleIds;

        public Config(boolean enable, int maxReadyCount, int maxUnusedDirtyCount, int maxInstanceCount, List<String> bundleIds) {
            this.enable = enable;
            this.maxReadyCount = maxReadyCount;
            this.maxUnusedDirtyCount = maxUnusedDirtyCount;
            this.maxInstanceCount = maxInstanceCount;
            this.bundleIds = bundleIds;
        }
    }
}
