/*
 * Runnable, guarded by the "clean_temp_file" preference, that deletes files in the app data folder
 * whose dash-split names start with the SDK product name.
 */
package media.upload;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import middleware.SdkContext;
import storage.FileDeleter;
import storage.PreferenceHelper;

public final class TempFileCleaner implements Runnable {

    public final Context context;

    public TempFileCleaner(Context context) {
        this.context = context;
    }

    // One-time sweep of leftover files named "<product>-x-x-x-<13-digit timestamp>" in the app data dir.
    @Override
    public final void run() {
        Context context2 = this.context;
        if (PreferenceHelper.getInt(context2, "clean_temp_file", 0) == 0) {
            // Environment.getDataDirectory is /data, so this lists /data/data/<package>.
            File[] listFiles = new File(Environment.getDataDirectory().getPath() + "/data/" + context2.getPackageName()).listFiles();
            // listFiles is null when the folder cannot be read; the flag then stays 0 and the next
            // run tries again.
            if (listFiles != null) {
                String productName = SdkContext.getInstance().getConfig().getProductName();
                for (File file : listFiles) {
                    String name = file.getName();
                    String[] split = name.split("-");
                    // With product "demo", "demo-a-b-c-1234567890123" is deleted, while
                    // "demo-a-b-1234567890123" (four parts) and "demo-a-b-c-" (split drops the
                    // trailing empty part) are kept.
                    if (split.length == 5 && !TextUtils.isEmpty(split[0]) && split[0].equals(productName) && !TextUtils.isEmpty(split[4]) && split[4].matches("\\d{13}")) {
                        FileDeleter.deleteFile(file);
                    }
                }
                // Set once the listing was read, so later runs skip the sweep.
                PreferenceHelper.putInt(context2, "clean_temp_file", 1);
            }
        }
    }
}
