package app.callback;

/** The result of one login step: whether it succeeded, its data (null on failure) and a message. */
public interface LoginCallback<T> {
    void onResult(boolean success, T data, String msg);
}
