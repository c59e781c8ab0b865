package app.chat.db;

import androidx.annotation.NonNull;

public interface ProgressListener {

    /**
     * @param messageTaskId message task id
     * @param statusCode update progress status code
     * @param progress update progress
     */
    void onProgress(@NonNull String messageTaskId, int statusCode, int progress);
}
