package prefetchconfig;

import com.google.gson.annotations.SerializedName;
import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * The dynamic prefetcher's config as the start-up config hands it ("dynamicPrefetcherConfig"):
 * logging and reporting switches, bandwidth thresholds (kbps) and how much to preload (ms of video)
 * per network. The feed it reads from is set by the feed that starts prefetching.
 */
public class PrefetchConfig {

    static final String KEY = "dynamicPrefetcherConfig";
    static volatile PrefetchConfig instance;

    @SerializedName("logEnabled")
    public boolean logEnabled;
    @SerializedName("reportEnabled")
    public boolean reportEnabled;
    @SerializedName("bandWidthThreshold")
    public int mBandWidthThreshold = 2000;
    @SerializedName("bandWidthThreshold4G")
    public int mBandWidthThreshold4G = 1000;
    @SerializedName("preloadMsForWiFi")
    public long mPreloadMsForWiFi = 5000;
    @SerializedName("preloadMsFor4G")
    public long mPreloadMsFor4G = 3000;
    @SerializedName("preloadMsForOtherNet")
    public long mPreloadMsForOtherNet = 1000;

    public transient DataSource dataSource;

    public static PrefetchConfig getInstance() {
        if (instance == null) {
            synchronized (PrefetchConfig.class) {
                if (instance == null) {
                    PrefetchConfig config = SwitchConfig.get().getValue(KEY, PrefetchConfig.class, null);
                    instance = config != null ? config : new PrefetchConfig();
                }
            }
        }
        return instance;
    }
}
