package imagesdk;

import com.velbeno.image.common.log.Log;

/**
 * The image library's current settings. Load reports go to the configured metrics logger, or to
 * the image log while none is set.
 */
public final class ImageSdk {

    public static volatile ImageSdkConfig config;

    private static final ImageSdkConfig.MetricsLogger METRICS_LOGGER = report -> {
        ImageSdkConfig current = config;
        if (current != null && current.metricsLogger != null) {
            current.metricsLogger.log(report);
        } else {
            Log.info("ImageMetrics", report);
        }
    };

    private ImageSdk() {
    }

    public static void init(ImageSdkConfig newConfig) {
        config = newConfig;
    }

    public static boolean isRgb565Preferred() {
        ImageSdkConfig current = config;
        return current != null && current.rgb565Preferred;
    }

    public static boolean isDebugLoggingEnabled() {
        ImageSdkConfig current = config;
        return current != null && current.debugLogging;
    }

    /** Follows the config: a logger set later still gets the reports. */
    public static ImageSdkConfig.MetricsLogger getMetricsLogger() {
        return METRICS_LOGGER;
    }
}
