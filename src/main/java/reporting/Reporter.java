package reporting;

/** Sends one key/value event to the app's event log. */
public interface Reporter {

    void report(String key, String value);
}
