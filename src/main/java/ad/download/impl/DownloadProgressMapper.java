/*
 * Guava Function that turns an APKDownloadTask into a progress value. It passes the task's
 * downloaded and total byte counts, plus 0, to the helper's computeProgress.
 */
package ad.download.impl;

import com.velbeno.gifshow.commercial.model.APKDownloadTask;
import com.velbeno.gifshow.detail.plc.helper.ad.AdDownloadHelper;

import app.gamedownload2.DownloadProgressView;

import java.util.Objects;

import com.google.common.base.Function;

public final class DownloadProgressMapper implements Function {

    public final AdDownloadHelper downloader;

    public DownloadProgressMapper(AdDownloadHelper downloader) {
        this.downloader = downloader;
    }

    @Override
    public final Object apply(Object obj) {
        DownloadProgressView progressView = downloader;
        APKDownloadTask task = (APKDownloadTask) obj;
        // Fails with NullPointerException at apply time, not at construction, if the helper is
        // null. An input that is not an APKDownloadTask fails earlier, at the cast.
        Objects.requireNonNull(progressView);
        return progressView.computeProgress(task.mSoFarBytes, task.mTotalBytes, 0);
    }
}
