/*
 * Receiver of an export's progress and of its finish, its cancellation, or an error code with a
 * message.
 */
package app.export;

public interface ExportCallback {

    void onProgress(double progress);

    void onFinished();

    void onCancelled();

    void onError(int errorCode, String errorMsg);
}
