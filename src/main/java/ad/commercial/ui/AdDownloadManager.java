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
import me3.s1_2;
import plugin.Plugin2;
import progress.DownloadProgress;

/**
 * Plugin interface for ad APK downloads: tasks are addressed by an int id or by a URL, and many
 * results come back as ae3.t_2 values.
 */
public interface AdDownloadManager extends Plugin2 {
    void reportDownloadEvent(String event, DialogInfo dialogInfo, String extra, DownloadDispatcher2 downloadDispatcher2);

    /**
     * The task ids used here are plain ints shared by the pause, resume, status and observe
     * methods.
     */
    void pauseDownload(int taskId);

    void showDownloadDialog(Activity activity, DialogInfo dialogInfo);

    void removeDownloadTask(String url);

    int getDownloadCount();

    ae3.t_2<Integer> getDownloadStateLive();

    DownloadListener getDownloadTask(BaseFeed baseFeed);

    @d0.a_2
    String getDownloadDir();

    String getPackageName();

    ae3.t_2<List<APKDownloadTask>> getAllDownloads();

    void cancelAllDownloads();

    /**
     * The observe methods return an ae3.t_2 that carries the APKDownloadTask; the progress, pause
     * and resume forms also pass the current and total counts.
     */
    ae3.t_2<APKDownloadTask> observeTaskPaused(int taskId, long current, long total);

    ae3.t_2<Integer> getDownloadCountLive();

    String getDownloadPath(String url);

    void openDownloadCenter(Context context, AdDownloadCenterSource adDownloadCenterSource);

    /**
     * The Throwable passed here is the cause of the failure; getErrorMessage maps such errors to
     * text.
     */
    ae3.t_2<APKDownloadTask> failDownload(int taskId, long current, Throwable error);

    void updateDownloadTask(@d0.a_2 String url, @d0.a_2 DownloadListener listener);

    /**
     * Starts a task with an explicit downloader type and a callback; both carry the d0.a_2 marker.
     */
    ae3.t_2<APKDownloadTask> startDownloadWithType(int taskId, DownloadTask.DownloadRequest downloadRequest, @d0.a_2 DownloadCallback downloadCallback, @d0.a_2 AdDownloaderType adDownloaderType);

    boolean isInstalled(DialogInfo dialogInfo);

    ae3.t_2<APKDownloadTask> observeTaskCanceled(int taskId);

    void showDownloadView(Context context, View view);

    APKDownloadTask findDownloadByUrl(String url);

    void onDownloadProgress(DownloadProgress downloadProgress);

    ae3.t_2<QPhoto> resolveDownloadPhoto(QPhoto qPhoto);

    void bindDownloadTask(@d0.a_2 String url, @d0.a_2 DownloadListener listener);

    ae3.t_2<APKDownloadTask> observeTaskProgress(int taskId, long current, long total);

    String getErrorMessage(Throwable error);

    ae3.t_2<APKDownloadTask> observeTaskResumed(int taskId, long current, long total);

    /**
     * The actionConsumer receives an Integer describing the user's action, and the boolean return
     * reports the result of the call.
     */
    boolean showInstallDialog(Activity activity, DialogInfo dialogInfo, l1.a_2<Integer> actionConsumer);

    void clearDownloadCache();

    ae3.t_2<APKDownloadTask> observeTaskCompleted(int taskId);

    void showPermissionDialog(Activity activity, DialogInfo dialogInfo, if3.l_2<Boolean, s1_2> callback);

    ae3.t_2<APKDownloadTask> startPhotoDownload(int taskId, DownloadTask.DownloadRequest downloadRequest, QPhoto qPhoto);

    void onDownloadStatusChanged(int taskId);

    /**
     * Resume takes a long offset, which is a position within the download.
     */
    void resumeDownload(int taskId, long offset);

    APKDownloadTask.DownloadStatus getDownloadStatus(String url);

    /**
     * The startNow flag tells whether to start the download at once or only queue it.
     */
    void enqueueDownload(DownloadTask.DownloadRequest downloadRequest, DialogInfo dialogInfo, AdDownloaderType adDownloaderType, List<DownloadListener> list, boolean startNow);

    void openInstalledApp(DialogInfo dialogInfo, String tag);

    boolean canDownload(DialogInfo dialogInfo);

    boolean showInstallList(Activity activity, DialogInfo dialogInfo, List<?> list, l1.a_2<Integer> actionConsumer);
}
