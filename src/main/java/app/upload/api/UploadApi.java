/*
 * Declares the calls for chunked file uploads. An upload is created from a file key, size, chunk
 * count and business codes, then addressed by upload id to send chunks, query progress, pause,
 * resume, retry or cancel; each call reports through a callback.
 */
package app.upload.api;

import java.util.List;

import app.chat.db.SuccessCallback;
import app.chat.db.ValueCallback2;

import androidx.annotation.NonNull;

public interface UploadApi {
    void createUpload(@NonNull String fileKey, long fileSize, int chunkCount, List<String> bizCodes, byte[] ext1, byte[] ext2, ValueCallback2<Object> callback);

    void resumeUpload(@NonNull String uploadId, ValueCallback2<Object> callback);

    void retryUpload(@NonNull String uploadId, long fileSize, int chunkCount, List<String> bizCodes, byte[] ext1, byte[] ext2, ValueCallback2<Object> callback);

    void queryProgress(@NonNull String uploadId, long offset, long chunkSize, ValueCallback2<Object> callback);

    void pauseUpload(@NonNull String uploadId, ValueCallback2<Object> callback);

    void cancelUpload(@NonNull String uploadId, ValueCallback2<Object> callback);

    void uploadChunk(@NonNull String uploadId, long offset, byte[] data, byte[] hash, ValueCallback2<Object> callback);

    /**
     * Deletion is keyed by file key, size and last-modified time instead of by an upload id.
     */
    void deleteUpload(@NonNull String fileKey, long fileSize, long lastModifiedTime, ValueCallback2<Object> callback);

    void onEvent(int queueNodeId, SuccessCallback drop);

    void getServerTime(ValueCallback2<Long> callback);
}
