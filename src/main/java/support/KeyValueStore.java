/*
 * Abstract string key-value store reached through a single process-wide holder, with a separate
 * Editor interface of matching operations. getInstance returns whatever was last set in holder,
 * and null until something sets it.
 */
package support;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class KeyValueStore {

    /**
     * AtomicReference lets one thread install the store and others read it without further
     * locking.
     */
    public static final AtomicReference<KeyValueStore> holder = new AtomicReference<>();

    public interface Editor {
        void putString(String key, String value);

        void remove(String key);

        void removeAll(String[] keys);

        void clearEntry(String key);

        void removeEach(String[] keys);

        String getString(String key);

        boolean contains(String key);

        String[] getKeys();
    }

    public abstract void putString(String key, String value);

    public abstract void remove(String key);

    public abstract void removeAll(String[] keys);

    public abstract boolean contains(String key);

    public abstract String getString(String key);

    public abstract String[] getAllKeys();

    public abstract void clearEntry(String key);

    public abstract Map getAll();

    public static KeyValueStore getInstance() {
        return holder.get();
    }

}
