/*
 * Contract for a value store partitioned first by business name, then by key.
 */
package app.cache2;

public interface Cache {
    Object get(String bizName, String key);

    boolean put(String bizName, String key, Object value);
}
