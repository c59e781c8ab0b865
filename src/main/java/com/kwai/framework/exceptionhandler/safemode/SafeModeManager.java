package com.kwai.framework.exceptionhandler.safemode;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MediaTypes;
import okhttp3.OkHttpClient;

/**
 * State of the safe mode that the app enters after repeated start-up crashes: the cleanup config
 * fetch and the files it removed.
 */
public class SafeModeManager {

    public static final MediaType jsonMediaType = MediaTypes.JSON_UTF_8;
    public static final Gson gson = new Gson();
    /** Released once the cleanup config has been handled, whatever its outcome. */
    public static final CountDownLatch cleanupLatch = new CountDownLatch(1);

    public OkHttpClient httpClient = new OkHttpClient();
    public volatile boolean cleanupConfigFetching;
    public volatile boolean cleanupConfigDone;
    public volatile boolean cleanupFileDone;
    public final StringBuilder errorLog = new StringBuilder();

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /** Deletes the files of baseDir/dir whose names match fileRegex, folders with their content. */
    public void cleanFiles(File baseDir, String dir, String fileRegex) {
        File[] files = new File(baseDir, dir).listFiles();
        if (files == null) {
            return;
        }
        Pattern pattern = Pattern.compile(fileRegex);
        for (File file : files) {
            if (pattern.matcher(file.getName()).matches()) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
