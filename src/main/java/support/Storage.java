/*
 * String key-value storage with defaults, presence checks, writes that report success, and a
 * flush.
 */
package support;

public interface Storage {
    String getOrDefault(String key, String defaultValue);

    boolean hasKey(String key);

    String getValue(String key);

    boolean setValue(String key, String value);

    void flush();
}
