package app.misc2;

/** Hears the plugin install dialog: a retry, the success, or the failure (cancelled when the user gave up). */
public interface DialogCallback {
    void onRetry();

    void onSuccess(int retryCount);

    void onError(int retryCount, Exception exception, boolean cancelled);
}
