package netapi;

/** Gives a client its base URL and hears of its failed requests. */
public interface ProcessorResult {

    String getBaseUrl();

    void onRequestFailed();
}
