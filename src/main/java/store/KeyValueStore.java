/*
 * Contract for storing and reading string values by integer key.
 */
package store;

public interface KeyValueStore {

    void put(final int key, final String value);

    String get(final int key);

}
