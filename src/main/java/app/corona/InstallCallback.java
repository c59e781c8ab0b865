/*
 * Receives the outcome of an asynchronous install as one success signal or one failure exception.
 */
package app.corona;

public interface InstallCallback {
    void onSuccess();

    void onFailure(Exception exception);
}
