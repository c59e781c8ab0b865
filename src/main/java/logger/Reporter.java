package logger;

/** The ad log SDK's event reporter: custom events, and rate logs sampled at a given rate. */
public interface Reporter {
    void logCustomEvent(String name, String value);

    void logRate(float sampleRate, String name, String value);
}
