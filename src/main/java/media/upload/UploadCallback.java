/*
 * Upload callback: a progress value, a success result string, or a failure code and message.
 */
package media.upload;

public interface UploadCallback {
    void onProgress(double progress);
    void onSuccess(String result);
    void onFailure(int errorCode, String errorMessage);
}
