/*
 * Declares store operations keyed by a string cmd, plus recording a time span for a key and naming
 * the store.
 */
package app.store;

import app.loader.LoadCallback;

public interface KeyValueStore {

    void contains(String cmd);

    long getLong(String cmd, String expireTime);

    void load(String cmd, LoadCallback loadHandler);

    void store(String cmd, String result);

    void update(String cmd, String expireTime);

    void remove(String cmd);

    void recordDuration(long startTime, long endTime, String cmd);

    String getName();
}
