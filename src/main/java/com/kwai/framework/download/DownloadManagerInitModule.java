/*
 * Ensures files/download exists at start-up, then publishes it in downloadDir.
 */
package com.kwai.framework.download;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import java.io.File;

/** Prepares the download manager's folder under the app's files. */
public class DownloadManagerInitModule extends InitModule {
    public static volatile File downloadDir;

    @Override
    public void execute() {
        File dir = new File(AppEnv.getAppContext().getFilesDir(), "download");
        // If creation fails, downloadDir keeps its old value (null at first).
        if (dir.isDirectory() || dir.mkdirs()) {
            downloadDir = dir;
        }
    }
}
