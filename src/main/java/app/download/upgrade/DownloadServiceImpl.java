/*
 * Implements the upgrade module's download service on top of the shared DownloadManager. download
 * builds an immediate request from a URL, folder and file name, starts it and returns the id the
 * manager gives back, which cancel later takes. Each download gets its own UpgradeDownloadCallback
 * that forwards cancel, complete, error, pause and percent-progress events to the caller's
 * DownloadListener. A null listener is accepted, since every forwarding method checks for it.
 */
package app.download.upgrade;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.download.DownloadTaskListener;

import upgradeapi.DownloadListener;
import upgradeapi.DownloadService;

public class DownloadServiceImpl implements DownloadService {

    /**
     * One instance per download, holding the caller's listener for that download only.
     */
    public class UpgradeDownloadCallback extends DownloadTaskListener {
        public final DownloadListener listener;

        public UpgradeDownloadCallback(DownloadListener downloadListener) {
            this.listener = downloadListener;
        }

        /**
         * Block, connect, start, pending, resume, warn and lost events are not forwarded to the
         * listener.
         */
        @Override
        public void blockCompleted(DownloadTask downloadTask) throws Throwable {
        }

        @Override
        public void canceled(DownloadTask downloadTask) {
            if (PatchProxy.applyVoidOneRefs(downloadTask, this, UpgradeDownloadCallback.class, "5")) {
                return;
            }
            DownloadListener downloadListener = this.listener;
            if (downloadListener != null) {
                downloadListener.onCanceled();
            }
        }

        @Override
        public void completed(DownloadTask downloadTask) {
            if (PatchProxy.applyVoidOneRefs(downloadTask, this, UpgradeDownloadCallback.class, "2")) {
                return;
            }
            DownloadListener downloadListener = this.listener;
            if (downloadListener != null) {
                downloadListener.onComplete();
            }
        }

        @Override
        public void connected(DownloadTask downloadTask, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
        }

        @Override
        public void error(DownloadTask downloadTask, Throwable throwable) {
            if (PatchProxy.applyVoidTwoRefs(downloadTask, throwable, this, UpgradeDownloadCallback.class, "4")) {
                return;
            }
            DownloadListener downloadListener = this.listener;
            if (downloadListener != null) {
                downloadListener.onError(throwable);
            }
        }

        @Override
        public void started(DownloadTask downloadTask) {
        }

        @Override
        public void paused(DownloadTask downloadTask, long soFarBytes, long totalBytes) {
            // isSupport is checked first, so the byte counts are boxed for the patch hook only
            // when a patch can apply.
            if (PatchProxy.isSupport(UpgradeDownloadCallback.class) && PatchProxy.applyVoidThreeRefs(downloadTask, Long.valueOf(soFarBytes), Long.valueOf(totalBytes), this, UpgradeDownloadCallback.class, "3")) {
                return;
            }
            DownloadListener downloadListener = this.listener;
            if (downloadListener != null) {
                downloadListener.onPaused();
            }
        }

        @Override
        public void pending(DownloadTask downloadTask, long soFarBytes, long totalBytes) {
        }

        @Override
        public void progress(DownloadTask downloadTask, long soFarBytes, long totalBytes) {
            if (PatchProxy.isSupport(UpgradeDownloadCallback.class) && PatchProxy.applyVoidThreeRefs(downloadTask, Long.valueOf(soFarBytes), Long.valueOf(totalBytes), this, UpgradeDownloadCallback.class, "1")) {
                return;
            }
            DownloadListener downloadListener = this.listener;
            // The cast truncates, so 999 of 1000 reports 99 and 100 is reported only once every
            // byte has arrived.
            if (downloadListener != null && totalBytes > 0) {
                // Percent of bytes received, e.g. 250 of 1000 gives 25; an unknown total
                // (totalBytes of 0 or less) reports no progress.
                downloadListener.onProgress((int) ((double) soFarBytes / totalBytes * 100.0));
            }
        }

        @Override
        public void resumed(DownloadTask downloadTask, long soFarBytes, long totalBytes) {
        }

        @Override
        public void warn(DownloadTask downloadTask) {
        }

        @Override
        public void lost(DownloadTask downloadTask) {
        }
    }

    /**
     * Returns the task id from DownloadManager.start, or the patched result when a patch supplies
     * one.
     */
    @Override // upgradeapi.DownloadService
    public int download(String url, String destinationDir, String fileName, boolean showNotification, boolean installAfterDownload, boolean needCdnReport, String cdnReportTag, DownloadListener downloadListener) {
        Object apply;
        if (PatchProxy.isSupport(DownloadServiceImpl.class) && (apply = PatchProxy.apply(new Object[]{url, destinationDir, fileName, Boolean.valueOf(showNotification), Boolean.valueOf(installAfterDownload), Boolean.valueOf(needCdnReport), cdnReportTag, downloadListener}, this, DownloadServiceImpl.class, "1")) != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        DownloadTask.DownloadRequest downloadRequest = new DownloadTask.DownloadRequest(url);
        downloadRequest.setDestinationDir(destinationDir);
        downloadRequest.setDestinationFileName(fileName);
        // The request is marked immediate rather than queued behind other task types.
        downloadRequest.setDownloadTaskType(DownloadTask.DownloadTaskType.IMMEDIATE);
        // Fixed business tags identify these downloads as upgrade traffic.
        downloadRequest.setBizInfo("com.kwai.middleware:upgrade", "platform_kuaishou_upgrade", null);
        // needCdnReport is applied only when a non-empty tag is given; with a null or empty tag
        // the flag is ignored and the request keeps its default. The tag itself is not passed on.
        if (!TextUtils.isEmpty(cdnReportTag)) {
            downloadRequest.setNeedCDNReport(needCdnReport);
        }
        // The two visibility codes are passed as the download library defines them, one for a
        // shown notification and one for none.
        if (showNotification) {
            downloadRequest.setNotificationVisibility(3);
        } else {
            downloadRequest.setNotificationVisibility(0);
        }
        downloadRequest.setInstallAfterDownload(installAfterDownload);
        downloadRequest.setIsNotForceReDownload(true);
        return DownloadManager.getInstance().start(downloadRequest, new UpgradeDownloadCallback(downloadListener));
    }

    /**
     * Takes the id returned by download and hands it straight to the manager.
     */
    @Override // upgradeapi.DownloadService
    public void cancel(int i) {
        if (PatchProxy.isSupport(DownloadServiceImpl.class) && PatchProxy.applyVoidOneRefs(Integer.valueOf(i), this, DownloadServiceImpl.class, "2")) {
            return;
        }
        DownloadManager.getInstance().cancel(i);
    }
}
