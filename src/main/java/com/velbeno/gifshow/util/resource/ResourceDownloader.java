/*
 * Fetches a category's model file from the URL the switch config gives. OkHttp streams the body
 * into a temp file beside the category directory. The file is then moved into that directory under
 * the URL's last path segment.
 */
package com.velbeno.gifshow.util.resource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.kwai.sdk.switchconfig.SwitchConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import schedulers.AppSchedulers;

/**
 * Downloads a resource category into its directory from the URL the switch config names for it
 * ("resourceUrl_" + directory name); one download per category at a time.
 */
public class ResourceDownloader {
    static final Set<Category> RUNNING = Collections.synchronizedSet(new HashSet<>());

    public static void startDownload(Category category) {
        String url = SwitchConfig.getInstance().getStringValue("resourceUrl_" + category.dirName, "");
        // A missing or empty URL skips the download. When add returns false, that category's
        // download is already running, so this call returns.
        if (url == null || url.isEmpty() || !RUNNING.add(category)) {
            return;
        }
        AppSchedulers.IO.scheduleDirect(() -> {
            File dir = new File(category.getResourceDir());
            File tmp = new File(dir.getParentFile(), category.dirName + ".tmp");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null && (dir.isDirectory() || dir.mkdirs())) {
                    try (InputStream in = response.body().byteStream()) {
                        Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    // For example, ".../abr/v2.bin" gives "v2.bin". A URL ending in "/" gives an
                    // empty name, and "model" is used instead.
                    String name = url.substring(url.lastIndexOf('/') + 1);
                    Files.move(tmp.toPath(), new File(dir, name.isEmpty() ? "model" : name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (Exception e) {
                tmp.delete();
            } finally {
                // Removed in finally so that a failed download does not block later calls for this
                // category.
                RUNNING.remove(category);
            }
        });
    }
}
