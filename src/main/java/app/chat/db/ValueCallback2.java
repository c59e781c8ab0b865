package app.chat.db;

/**
 * Abstract callback that delivers a value or an error.
 */
public abstract class ValueCallback2<T> implements ErrorCallback {
    public abstract void onValue(T value);
}
