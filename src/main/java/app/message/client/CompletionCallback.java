/*
 * Callback with one no-argument onComplete notification.
 */
package app.message.client;

public interface CompletionCallback {
    void onComplete();
}
