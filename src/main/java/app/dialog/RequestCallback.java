/*
 * Receives the outcome of a request as a typed success result, a failure, a numeric error code, or
 * plain-text messages and notices.
 */
package app.dialog;

public interface RequestCallback<T> {
    void onErrorCode(int code);

    void onFailure(Throwable throwable);

    void onMessage(String message);

    void onNotice(String notice);

    void onSuccess(T result);
}
