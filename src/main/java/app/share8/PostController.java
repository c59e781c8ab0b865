/*
 * Contract that extends PostItem and exposes a set of posttask.PostTask objects that callers can
 * look up, filter and clear. It also covers listener registration, retry switches and media
 * conversions that report through RxJava Observables. Callers subscribe to those Observables to
 * get results; the interface itself holds no state.
 */
package app.share8;

import io.reactivex.Observable;

import android.content.Context;
import android.util.Pair;

import app.misc2.PostItem;

import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.velbeno.gifshow.postwork.PostStatus;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import upload.UploadParams;

import posttask.EventData;

import pluginloader.PluginLoaderContext;

import androidx.annotation.NonNull;

public interface PostController extends PostItem {

    boolean isUploading();

    void startService(Context context, int i2);

    void removeListener(EventData listener);

    /**
     * The answer is an Observable rather than a boolean, so it arrives only after the caller
     * subscribes.
     */
    Observable<Boolean> hasPendingUpload();

    /**
     * Every media operation in this interface emits Pair<File, Float> values and takes its input
     * and output locations as plain strings.
     */
    Observable<Pair<File, Float>> combineImages(List<String> paths, String output,
                                                String description, boolean removeSrc);

    boolean setAutoRetry(boolean enable);

    boolean isStatusMatch(int taskType, boolean test, boolean retry);


    posttask.PostTask getTaskAt(int i2);

    /**
     * Takes the same EventData type as removeListener, so the object registered here is the one to
     * pass when removing it.
     */
    void addListener(EventData listener);

    void clearTasks();

    void release();

    PluginLoaderContext.Listener getProgressListener();

    String getTaskTitle(@NonNull posttask.PostTask task);

    void deleteFile(File file);

    void retryPost(posttask.PostTask task, boolean flag, boolean flag2, Runnable runnable);

    int getPriority(posttask.PostRequest request);

    boolean shouldRetry(int i2, boolean flag);

    boolean isPublishing();

    void uploadVideo(String paramStr, String paramStr2, long duration,
                     UploadParams uploadParams);

    boolean checkAndRun(int i2, boolean flag, boolean flag2, int i5, Runnable runnable);

    void observeState(Consumer<Boolean> listener);

    posttask.PostTask findTask(@NonNull String s);

    /**
     * Varargs: calling this with no statuses passes an empty array, not null.
     */
    List<posttask.PostTask> getPostTasks(PostStatus... statuses);

    String getCurrentTaskId();

    Observable<Pair<File, Float>> transcodeVideo(String path, String outputPath,
                                                 boolean isHDR);

    Observable<Pair<File, Float>> exportImages(List<String> paths, String outputDir,
                                               boolean isShort);

    Observable<Pair<File, Float>> renderVideo(String inputPath, String outputPath,
                                              String templateId, boolean isShort, VideoContext context);


    Observable<Pair<File, Float>> compressVideoFile(String inputPath, String outputPath,
                                                    long bitrate, String codec, boolean use8bit);

    /**
     * Like getPostTasks, but with an includeFinished switch before the status varargs.
     */
    List<posttask.PostTask> filterTasks(boolean includeFinished, PostStatus... statuses);
}
