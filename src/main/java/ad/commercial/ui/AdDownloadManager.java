/*
 * Declares the plugin contract for ad app downloads. It covers starting, pausing, resuming,
 * cancelling and finding tasks, watching them through Observables, and showing the download,
 * install and permission dialogs tied to a DialogInfo. The start calls and the observeTask methods
 * each return an Observable of APKDownloadTask for an int id. Live counts arrive as
 * Observable<Integer> from getDownloadCountLive and getDownloadStateLive.
 */
package ad.commercial.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.commercial.model.APKDownloadTask;
import com.velbeno.gifshow.commercial.model.AdDownloadCenterSource;
import com.velbeno.gifshow.commercial.model.AdDownloaderType;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import adcore.DownloadDispatcher2;
import adinfo.DialogInfo;
import admodel.DownloadCallback;
import kotlin.Unit;
import plugin.Plugin;
import progress.DownloadProgress;

/**
 * Plugin interface for ad APK downloads: tasks are addressed by an int id or by a URL, and many
 * results come back as io.reactivex.Observable values.
 */
public interface AdDownloadManager extends Plugin {
    void reportDownloadEvent(String event, DialogInfo dialogInfo, String extra, DownloadDispatcher2 downloadDispatcher2);

    /**
     * Addressed by int id, unlike the URL-keyed removeDownloadTask, getDownloadPath,
     * findDownloadByUrl and getDownloadStatus; the interface offers no call that converts one key
     * into the other.
     */
    void pauseDownload(int taskId);

    void showDownloadDialog(Activity activity, DialogInfo dialogInfo);

    void removeDownloadTask(String url);

    int getDownloadCount();

    io.reactivex.Observable<Integer> getDownloadStateLive();

    DownloadListener getDownloadTask(BaseFeed baseFeed);

    /**
     * Marked NonNull, so under the annotation's contract callers may use the returned directory
     * without a null check.
     */
    @androidx.annotation.NonNull
    String getDownloadDir();

    String getPackageName();

    /**
     * Returns the task list wrapped in an Observable, whereas findDownloadByUrl returns a single
     * task directly.
     */
    io.reactivex.Observable<List<APKDownloadTask>> getAllDownloads();

    void cancelAllDownloads();

    /**
     * The observe methods return an io.reactivex.Observable that carries the APKDownloadTask; the progress, pause
     * and resume forms also pass the current and total counts.
     */
    io.reactivex.Observable<APKDownloadTask> observeTaskPaused(int taskId, long current, long total);

    io.reactivex.Observable<Integer> getDownloadCountLive();

    String getDownloadPath(String url);

    void openDownloadCenter(Context context, AdDownloadCenterSource adDownloadCenterSource);

    /**
     * Carries the Throwable that ended the task; getErrorMessage takes such a Throwable and
     * returns a String.
     */
    io.reactivex.Observable<APKDownloadTask> failDownload(int taskId, long current, Throwable error);

    /**
     * Same parameters and NonNull markers as bindDownloadTask, so the signatures alone do not tell
     * the two apart.
     */
    void updateDownloadTask(@androidx.annotation.NonNull String url, @androidx.annotation.NonNull DownloadListener listener);

    /**
     * Starts a task with an explicit downloader type and a callback; both carry the androidx.annotation.NonNull marker.
     */
    io.reactivex.Observable<APKDownloadTask> startDownloadWithType(int taskId, DownloadTask.DownloadRequest downloadRequest, @androidx.annotation.NonNull DownloadCallback downloadCallback, @androidx.annotation.NonNull AdDownloaderType adDownloaderType);

    boolean isInstalled(DialogInfo dialogInfo);

    io.reactivex.Observable<APKDownloadTask> observeTaskCanceled(int taskId);

    void showDownloadView(Context context, View view);

    APKDownloadTask findDownloadByUrl(String url);

    void onDownloadProgress(DownloadProgress downloadProgress);

    io.reactivex.Observable<QPhoto> resolveDownloadPhoto(QPhoto qPhoto);

    void bindDownloadTask(@androidx.annotation.NonNull String url, @androidx.annotation.NonNull DownloadListener listener);

    io.reactivex.Observable<APKDownloadTask> observeTaskProgress(int taskId, long current, long total);

    String getErrorMessage(Throwable error);

    io.reactivex.Observable<APKDownloadTask> observeTaskResumed(int taskId, long current, long total);

    /**
     * Both install dialogs return a boolean and report a chosen action as an Integer through an
     * androidx Consumer; showInstallList also takes a list whose element type is unspecified.
     */
    boolean showInstallDialog(Activity activity, DialogInfo dialogInfo, androidx.core.util.Consumer<Integer> actionConsumer);

    void clearDownloadCache();

    io.reactivex.Observable<APKDownloadTask> observeTaskCompleted(int taskId);

    /**
     * Reports its outcome as a Boolean through a Kotlin Function1 instead of the Integer Consumer
     * that the install dialogs use.
     */
    void showPermissionDialog(Activity activity, DialogInfo dialogInfo, kotlin.jvm.functions.Function1<Boolean, Unit> callback);

    /**
     * Starts by id and request like startDownloadWithType, but ties the task to a QPhoto rather
     * than to a callback and downloader type.
     */
    io.reactivex.Observable<APKDownloadTask> startPhotoDownload(int taskId, DownloadTask.DownloadRequest downloadRequest, QPhoto qPhoto);

    void onDownloadStatusChanged(int taskId);

    /**
     * Takes a long offset besides the id; pauseDownload has no matching offset argument.
     */
    void resumeDownload(int taskId, long offset);

    APKDownloadTask.DownloadStatus getDownloadStatus(String url);

    /**
     * Returns nothing, unlike the start calls, and takes a list of DownloadListener objects plus a
     * startNow flag instead of a single callback.
     */
    void enqueueDownload(DownloadTask.DownloadRequest downloadRequest, DialogInfo dialogInfo, AdDownloaderType adDownloaderType, List<DownloadListener> list, boolean startNow);

    void openInstalledApp(DialogInfo dialogInfo, String tag);

    boolean canDownload(DialogInfo dialogInfo);

    boolean showInstallList(Activity activity, DialogInfo dialogInfo, List<?> list, androidx.core.util.Consumer<Integer> actionConsumer);
}
