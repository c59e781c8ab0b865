package com.velbeno.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.kwai.video.hodor.ResourceDownloadTask;

import appenv.AppEnv;
import httpclient.OkHttpClientBuilders;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's downloader: runs each task on a worker thread into "<target>.tmp", resumes a paused
 * task from the bytes it already has, retries failed attempts as the request allows, and tells the
 * task's listener on the main thread.
 */
public class DownloadManager {
    public static final DownloadManager INSTANCE = new DownloadManager();

    /** The URLs of the downloads started in this process. */
    public static final Set<String> urlSet = ConcurrentHashMap.newKeySet();

    /** The target file names of the downloads started and not yet completed. */
    public static final Set<String> runningKeys = ConcurrentHashMap.newKeySet();

    public final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>();
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public OkHttpClient client = OkHttpClientBuilders.newBuilder(AppEnv.get()).build();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Lets count downloads run at once (at least one). */
    public void setParallelCount(int count) {
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) executor;
        int size = Math.max(1, count);
        if (size > pool.getMaximumPoolSize()) {
            pool.setMaximumPoolSize(size);
            pool.setCorePoolSize(size);
        } else {
            pool.setCorePoolSize(size);
            pool.setMaximumPoolSize(size);
        }
    }

    /** Starts the request and gives its task id; a request for a target already downloading joins that task. */
    public int start(DownloadTask.DownloadRequest request, DownloadListener listener) {
        int id = (request.url + "|" + request.destinationDir + "|" + request.destinationFileName).hashCode();
        DownloadTask running = tasks.get(id);
        if (running != null && (running.isRunning() || running.isWaiting())) {
            running.listener = new DownloadListenerGroup(running.listener, listener);
            return id;
        }
        DownloadTask task = new DownloadTask(id, request, listener);
        tasks.put(id, task);
        urlSet.add(request.url);
        runningKeys.add(request.destinationFileName == null ? request.url : request.destinationFileName);
        executor.execute(() -> run(task));
        return id;
    }

    /** The task of the same download (URL and target) known to the manager, or null; listener is not added to it. */
    public DownloadTask findTask(DownloadTask.DownloadRequest request, DownloadListener listener) {
        return tasks.get((request.url + "|" + request.destinationDir + "|" + request.destinationFileName).hashCode());
    }

    /** Starts the request with several listeners, each told every step in the given order. */
    public int start(DownloadTask.DownloadRequest request, DownloadListener... listeners) {
        return start(request, new DownloadListenerGroup(listeners));
    }

    /** Queues the request like start and gives its task id. */
    public int enqueue(DownloadTask.DownloadRequest request, DownloadListener listener) {
        return start(request, listener);
    }

    /** Forgets the task without telling its listener. */
    public void removeTask(int taskId) {
        tasks.remove(taskId);
    }

    public boolean isRunning(int taskId) {
        DownloadTask task = tasks.get(taskId);
        return task != null && task.isRunning();
    }

    public boolean isWaiting(int taskId) {
        DownloadTask task = tasks.get(taskId);
        return task != null && task.isWaiting();
    }

    /** A completed task is no longer running. */
    public void onTaskCompleted(DownloadTask task) {
        runningKeys.remove(task.getFilename() == null ? task.getUrl() : task.getFilename());
    }

    public void stopped(DownloadTask task, int reason) {
        ResourceDownloadTask.TaskInfo info = new ResourceDownloadTask.TaskInfo(reason, task.soFarBytes, task.totalBytes);
        post(() -> task.listener.onTaskStopped(task, info));
    }

    public void pause(int taskId) {
        DownloadTask task = tasks.get(taskId);
        if (task != null && (task.isRunning() || task.isWaiting())) {
            task.status = DownloadTask.STATUS_PAUSED;
        }
    }

    public void resume(int taskId) {
        DownloadTask task = tasks.get(taskId);
        if (task != null && task.isPaused()) {
            task.status = DownloadTask.STATUS_WAITING;
            executor.execute(() -> run(task));
        }
    }

    /** Stops the task for good: it leaves the manager and its listener is told it was canceled. */
    public void cancel(int taskId) {
        DownloadTask task = tasks.remove(taskId);
        if (task != null && task.status != DownloadTask.STATUS_COMPLETED && task.status != DownloadTask.STATUS_CANCELED) {
            task.status = DownloadTask.STATUS_CANCELED;
            post(() -> task.listener.canceled(task));
            stopped(task, ResourceDownloadTask.STOP_REASON_CANCELLED);
        }
    }

    /** Starts a task still waiting for a worker at once, ahead of the queue. */
    public void promoteTask(int taskId) {
        DownloadTask task = tasks.get(taskId);
        if (task != null && task.isWaiting()) {
            new Thread(() -> run(task), "download-promoted").start();
        }
    }

    public DownloadTask getTask(int taskId) {
        return tasks.get(taskId);
    }

    public void run(DownloadTask task) {
        if (task.isPaused()) {
            post(() -> task.listener.paused(task, task.soFarBytes, task.totalBytes));
            return;
        }
        synchronized (task) {
            // A promoted task may already run on its own thread.
            if (!task.isWaiting()) {
                return;
            }
            task.status = DownloadTask.STATUS_RUNNING;
            task.startTimeMs = android.os.SystemClock.elapsedRealtime();
        }
        post(() -> task.listener.started(task));
        File target = new File(task.getTargetFilePath());
        File temp = new File(target.getPath() + ".tmp");
        if (task.request.notForceReDownload && target.exists()) {
            task.status = DownloadTask.STATUS_COMPLETED;
            post(() -> task.listener.completed(task));
            stopped(task, ResourceDownloadTask.STOP_REASON_FINISHED);
            return;
        }
        IOException failure = null;
        for (int attempt = 0; attempt <= Math.max(0, task.request.retryTimes); attempt++) {
            try {
                if (download(task, temp)) {
                    if (!temp.renameTo(target)) {
                        throw new IOException("cannot move " + temp + " to " + target);
                    }
                    task.status = DownloadTask.STATUS_COMPLETED;
                    task.endTimeMs = android.os.SystemClock.elapsedRealtime();
                    post(() -> task.listener.completed(task));
                    stopped(task, ResourceDownloadTask.STOP_REASON_FINISHED);
                } else if (task.status == DownloadTask.STATUS_CANCELED) {
                    temp.delete();
                } else if (task.isPaused()) {
                    post(() -> task.listener.paused(task, task.soFarBytes, task.totalBytes));
                }
                return;
            } catch (IOException e) {
                failure = e;
            } catch (IllegalArgumentException e) {
                failure = new IOException(e);
                break;
            }
        }
        task.status = DownloadTask.STATUS_ERROR;
        final IOException error = failure;
        post(() -> task.listener.error(task, error));
        stopped(task, ResourceDownloadTask.STOP_REASON_FAILED);
    }

    /** Downloads into temp from where it stopped; false when paused on the way. */
    public boolean download(DownloadTask task, File temp) throws IOException {
        File dir = temp.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long existing = temp.exists() ? temp.length() : 0;
        Request.Builder builder = new Request.Builder().url(task.getUrl());
        if (existing > 0) {
            builder.header("Range", "bytes=" + existing + "-");
        }
        OkHttpClient http = client;
        if (task.request.connectTimeout > 0 || task.request.readTimeout > 0) {
            OkHttpClient.Builder timed = client.newBuilder();
            if (task.request.connectTimeout > 0) {
                timed.connectTimeout(task.request.connectTimeout, java.util.concurrent.TimeUnit.SECONDS);
            }
            if (task.request.readTimeout > 0) {
                timed.readTimeout(task.request.readTimeout, java.util.concurrent.TimeUnit.SECONDS);
            }
            http = timed.build();
        }
        try (Response response = http.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + task.getUrl());
            }
            boolean append = existing > 0 && response.code() == 206;
            long soFar = append ? existing : 0;
            long length = body.contentLength();
            task.totalBytes = length < 0 ? -1 : soFar + length;
            final long connectedBytes = soFar;
            post(() -> task.listener.connected(task, task.getUrl(), append, connectedBytes, task.totalBytes));
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(temp, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    soFar += read;
                    task.soFarBytes = soFar;
                    final long progress = soFar;
                    post(() -> task.listener.progress(task, progress, task.totalBytes));
                    if (!task.isRunning()) {
                        return false;
                    }
                }
            }
            task.soFarBytes = soFar;
            return true;
        }
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
