package bundledownload;

import java.io.File;

/** Told how a bundle download goes. */
public interface DownloadCallback {
    void start();

    void progress(long soFarBytes, long totalBytes);

    void complete(File file);

    void error(Throwable throwable);

    void cancel();
}
