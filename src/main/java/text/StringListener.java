package text;

/**
 * Callback that receives a single string value.
 */
public interface StringListener {
    void onValue(String value);
}
