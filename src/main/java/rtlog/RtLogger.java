package rtlog;

/** The real-time log sink a cached rate log is sent to once the ad log SDK is set. */
public interface RtLogger {
    void logRate(float sampleRate, String name, String value);
}
