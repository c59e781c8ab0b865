/*
 * Passes a DownloadTask's outcome back to the thread blocked in ResourceDownloader. Completion
 * stores the target file in files[0], while cancel or error stores a Throwable in errors[0]. Each
 * path counts the latch down once. The caller reuses the same one-slot arrays across attempts and
 * reads them after latch.await returns; holder is stored but not read here.
 */
package app.resource2;

import com.velbeno.download.DownloadTaskListener;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.util.cdnresource.CdnResourceDownloader;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class DownloadCallback extends DownloadTaskListener {
    public final CdnResourceDownloader holder;
    public final File[] files;
    public final CountDownLatch latch;
    public final Throwable[] errors;

    public DownloadCallback(CdnResourceDownloader holder, File[] files, CountDownLatch latch, Throwable[] errors) {
        this.holder = holder;
        this.files = files;
        this.latch = latch;
        this.errors = errors;
    }

    @Override
    public void onCanceled(DownloadTask downloadTask) {
        errors[0] = new Exception("task is cancel");
        latch.countDown();
    }

    @Override
    public void onCompleted(DownloadTask downloadTask) {
        files[0] = new File(downloadTask.getTargetFilePath());
        latch.countDown();
    }

    @Override
    public void onError(DownloadTask downloadTask, Throwable throwable) {
        errors[0] = throwable;
        latch.countDown();
    }
}
