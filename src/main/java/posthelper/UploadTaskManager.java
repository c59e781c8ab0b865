package posthelper;

import java.util.LinkedHashMap;
import java.util.Map;

import com.velbeno.gifshow.postwork.PostStatus;

import upload.UploadService;

/**
 * The uploads that web pages start (media picked or recorded for a page): each task id with its file,
 * status, progress and result token. A task runs through the page's upload service; without one it
 * fails at once. Cancelled tasks ignore later answers of the service.
 */
public final class UploadTaskManager {
    public static final UploadTaskManager INSTANCE = new UploadTaskManager();

    private final Map<String, Task> mTasks = new LinkedHashMap<>();

    /** One upload's state. */
    public static final class Task {
        public final String taskId;
        public final String filePath;
        public PostStatus status = PostStatus.PENDING;
        public float progress;
        public String token;
        public int errorCode;
        public String errorMessage;
        UploadService service;

        Task(String taskId, String filePath) {
            this.taskId = taskId;
            this.filePath = filePath;
        }
    }

    public synchronized Task getTask(String taskId) {
        return mTasks.get(taskId);
    }

    /** Starts (or restarts) the upload of filePath under taskId through service. */
    public Task start(String taskId, String filePath, UploadService service) {
        Task task = new Task(taskId, filePath);
        task.service = service;
        synchronized (this) {
            mTasks.put(taskId, task);
        }
        if (service == null) {
            fail(task, -1, "upload service is null");
            return task;
        }
        task.status = PostStatus.UPLOADING;
        service.upload(taskId, filePath, new UploadService.UploadListener() {
            @Override
            public void onProgress(String id, float progress) {
                if (task.status == PostStatus.UPLOADING) {
                    task.progress = progress;
                }
            }

            @Override
            public void onSuccess(String id, String token) {
                if (task.status == PostStatus.UPLOADING) {
                    task.token = token;
                    task.progress = 1f;
                    task.status = PostStatus.UPLOAD_COMPLETE;
                }
            }

            @Override
            public void onFailure(String id, int code, String message) {
                if (task.status == PostStatus.UPLOADING) {
                    fail(task, code, message);
                }
            }
        });
        return task;
    }

    /**
     * Starts a task again through the service it ran with, with filePath (null: its own file); false
     * when there is no such task.
     */
    public boolean retry(String taskId, String filePath) {
        Task task = getTask(taskId);
        if (task == null) {
            return false;
        }
        start(taskId, filePath == null ? task.filePath : filePath, task.service);
        return true;
    }

    /** Cancels a task that has not finished; unknown or finished tasks stay as they are. */
    public synchronized void cancelTask(String taskId) {
        Task task = mTasks.get(taskId);
        if (task != null && (task.status == PostStatus.PENDING || task.status == PostStatus.UPLOADING)) {
            task.status = PostStatus.CANCELED;
        }
    }

    /** Forgets every task (between pages and in tests). */
    public synchronized void clear() {
        mTasks.clear();
    }

    private static void fail(Task task, int code, String message) {
        task.status = PostStatus.UPLOAD_FAILED;
        task.errorCode = code;
        task.errorMessage = message;
    }
}
