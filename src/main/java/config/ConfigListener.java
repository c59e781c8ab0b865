package config;

/**
 * Receives the value of one observed config key.
 */
public interface ConfigListener<T> {
    void onValue(String key, T value);
}
