/*
 * Download events: start, failure with its cause, completion with URL and file.
 */
package download;

import java.io.File;

public interface DownloadCallback {
    void onStart();

    void onFailure(Throwable error);

    void onDownloaded(String url, File local);
}
