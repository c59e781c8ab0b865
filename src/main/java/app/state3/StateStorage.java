/*
 * Stores, reads and removes state values by StateKey; putWithTag and replaceWithTag also carry a
 * string tag.
 */
package app.state3;

public interface StateStorage {

    public <T> void putWithTag(StateKey<T> cursor, T newValue, String tag);

    public <T> void replaceWithTag(StateKey<T> cursor, T newValue, String tag);

    public <T> void put(StateKey<T> cursor, T newValue);

    public <T> T get(StateKey<T> cursor);

    public <T> void remove(StateKey<T> cursor);
}
