/*
 * Unpacks a downloaded zip into a temporary ".unzip" folder, deletes the zip and renames the
 * folder to the zip's path, then records its file count in WarmupCache. An IOException removes the
 * folder, and the parent's handling runs either way.
 */
package download.dispatch;

import androidx.annotation.NonNull;

import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.warmup.cache.WarmupCache;
import app.warmup.cache.WarmupHelper;
import files.FileUtils;
import model.DownloadRequest;

/**
 * Warmup of zip resources (service 1190745050): a downloaded zip is unpacked into a folder at the
 * zip's own path, and the folder's file count is kept so that a later check finds a broken folder.
 */
public class PrecacheManager extends WarmupManager {

    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public void onDownloadComplete(@NonNull DownloadRequest resource, @NonNull CDNUrl url, DownloadTask task, long duration, long time) {
        File zip = new File(task.getTargetFilePath());
        File dir = new File(zip.getPath() + ".unzip");
        try {
            // Clears a folder left by an earlier failed unpack so old entries do not mix in.
            FileUtils.delete(dir);
            unzip(zip, dir);
            FileUtils.delete(zip);
            // The zip is already gone here, so a failed rename ends in the catch removing the
            // folder, leaving nothing at either path.
            if (!dir.renameTo(zip)) {
                throw new IOException("cannot move " + dir + " to " + zip);
            }
            WarmupCache.putZipChildCount(zip.getPath(), WarmupHelper.countFiles(zip));
        } catch (IOException e) {
            log("unzip fail:" + zip + " " + e);
            FileUtils.delete(dir);
        }
        super.onDownloadComplete(resource, url, task, duration, time);
    }

    static void unzip(File zip, File dir) throws IOException {
        // The trailing separator makes the prefix check exact: with dir "/c/a.zip.unzip", an entry
        // resolving to "/c/a.zip.unzip2/x" fails startsWith.
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // An entry name like "../x" resolves outside dir and aborts the whole unpack.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are made because a file entry can come before, or without, its directory
                // entry.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
