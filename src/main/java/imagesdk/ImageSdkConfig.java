package imagesdk;

/** The image library's settings: retries, preferred bitmap format, debug logging and where load reports go. */
public class ImageSdkConfig {

    /** Receives each image load report, as JSON text. */
    public interface MetricsLogger {
        void log(String report);
    }

    public int maxRetryCount = 2;
    public boolean rgb565Preferred;
    public boolean debugLogging;
    public MetricsLogger metricsLogger;
}
