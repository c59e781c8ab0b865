/*
 * Pairs a key with a value that starts as null.
 */
package jsbridge;

public class PendingValue {
    public String key;
    public Object value;

    public PendingValue(String key) {
        this.key = key;
        this.value = null;
    }
}
