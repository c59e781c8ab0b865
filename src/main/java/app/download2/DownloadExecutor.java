/*
 * Fetches a plug-in package through a URL connection into a sibling .tmp file, reporting
 * whole-percent progress. Only a complete file whose MD5 check passes replaces dist. Any
 * IOException deletes the temp file and is rethrown as a RuntimeException that keeps the cause.
 * preDownload keeps a matching file and otherwise takes the same path as download.
 */
package app.download2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import utility.FileUtils;

/**
 * The blocking downloader: reads the URL into a temporary file beside dist, checks its MD5 when one
 * is given, then moves it to dist.
 */
public class DownloadExecutor implements Downloader {

    @Override
    public void download(String pluginId, int pluginVersion, String url, String dist, String md5,
            DownloadCallback callback) {
        File target = new File(dist);
        File temp = new File(dist + ".tmp");
        try {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            URLConnection connection = new URL(url).openConnection();
            // The content length is -1 when the server sends none; total then stays at or below 0
            // and the loop reports only 0.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Example: total 200000 and done 16384 give 16384*100/200000 = 8; multiplying
                    // first, in long, keeps the whole percent exact without int overflow.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // lastPercent starts at -1, so the first chunk always reports; after that only
                    // a change of whole percent reaches the callback.
                    if (callback != null && percent != lastPercent) {
                        lastPercent = percent;
                        callback.onProgress(percent);
                    }
                }
            }
            // A null or empty md5 skips the check, and the comparison ignores letter case.
            if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(FileUtils.getFileMd5(temp))) {
                throw new IOException("md5 mismatch for plugin " + pluginId + " " + pluginVersion);
            }
            // The old file is removed first because renameTo can fail while the target exists.
            target.delete();
            if (!temp.renameTo(target)) {
                throw new IOException("cannot move download to " + dist);
            }
            // Without a known length no share was told while reading, so the end is told once.
            if (callback != null && total <= 0) {
                callback.onProgress(100);
            }
        } catch (IOException e) {
            temp.delete();
            throw new RuntimeException("download of plugin " + pluginId + " failed", e);
        }
    }

    @Override
    public void preDownload(String pluginId, int pluginVersion, String url, String dist, String md5,
            DownloadCallback callback) {
        File target = new File(dist);
        // Keeping the file needs a non-empty md5; without one the package is fetched again.
        if (target.isFile() && !TextUtils.isEmpty(md5) && md5.equalsIgnoreCase(FileUtils.getFileMd5(target))) {
            return;
        }
        download(pluginId, pluginVersion, url, dist, md5, callback);
    }
}
