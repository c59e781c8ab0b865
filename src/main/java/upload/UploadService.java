package upload;

import service.BridgeService;

/**
 * The web page's upload service, provided by the page's bridge context: uploads a local file under
 * an upload task id and reports progress and the result (the uploaded file's token) to listener.
 */
public interface UploadService extends BridgeService {
    void upload(String taskId, String filePath, UploadListener listener);

    interface UploadListener {
        void onProgress(String taskId, float progress);

        void onSuccess(String taskId, String token);

        void onFailure(String taskId, int code, String message);
    }
}
