/*
 * Fetches a remote config when run and deletes the files it names inside the app's data directory.
 * It runs the request from requestBuilder with the manager's HTTP client. When the body's content
 * type matches the manager's JSON type, it XORs each byte with a fixed constant first. It then
 * parses the body into RootConfig and reads the safeModeCleanFilePathConfig switch. In every
 * outcome the finally block counts down cleanupLatch and sets cleanupConfigDone.
 */
package app.safemode.task;

import android.content.Context;
import android.util.Log;

import com.kwai.robust.PatchProxy;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaTypes;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.kwai.framework.exceptionhandler.safemode.SafeModeManager;

import config.RootConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class CleanupConfigTask implements Runnable {
    @Override
    public void run() {
        if (PatchProxy.applyVoid(null, this, CleanupConfigTask.class, "1")) {
            return;
        }
        try {
            // Marks the fetch as started on the shared manager; this method never resets the flag.
            safeMode.cleanupConfigFetching = true;
            Response response = safeMode.getHttpClient().newCall(requestBuilder.build()).execute();
            SafeModeLogger.log("SafeMode", "cleanup config response: " + response);
            if (response.isSuccessful()) {
                // decrypt response
                if (response.body().contentType().equals(SafeModeManager.jsonMediaType)) {
                    byte[] encryptedBytes = response.body().bytes();
                    if (encryptedBytes != null) {
                        // The output has the same length as the input, and applying the same XOR
                        // twice gives back the input.
                        byte[] decryptedBytes = new byte[encryptedBytes.length];
                        for (int i = 0; i < encryptedBytes.length; i++) {
                            decryptedBytes[i] = (byte)(encryptedBytes[i] ^ 0x2b);
                        }
                        // The rebuilt response carries the decoded bytes as a UTF-8 JSON body, so
                        // the string read below is the decoded text; a body of any other content
                        // type is read as received.
                        response = response.newBuilder().body(ResponseBody.create(MediaTypes.JSON_UTF_8, decryptedBytes)).build();
                    }
                }
                // parse response and do clean up
                String json = response.body().string();
                RootConfig rootConfig = SafeModeManager.gson.fromJson(json, RootConfig.class);
                // Each level is null-checked because the JSON may lack it; a missing switch means
                // no cleanup.
                if (rootConfig != null && rootConfig.mFeatureConfig != null && rootConfig.mFeatureConfig.mSwitches != null &&
                        rootConfig.mFeatureConfig.mSwitches.has("safeModeCleanFilePathConfig")) {
                    JsonObject configJsonObject = rootConfig.mFeatureConfig.mSwitches.getAsJsonObject("safeModeCleanFilePathConfig");
                    SafeModeLogger.log("SafeMode", "cleanup config data: " + configJsonObject.toString());
                    if (configJsonObject.has("value")) {
                        // With maxCrashCount 3, a crashCount of 3 goes ahead and 4 skips cleanup;
                        // a missing crashCount or filePathList also skips it.
                        JsonObject valueObject = configJsonObject.getAsJsonObject("value");
                        // check *crashCount*
                        if (valueObject.has("crashCount") && valueObject.get("crashCount").getAsInt() <= maxCrashCount
                                && valueObject.has("filePathList")) {
                            JsonArray pathList = valueObject.getAsJsonArray("filePathList");
                            // Parent of getFilesDir, the app's private data directory; every
                            // configured path is resolved against it.
                            File baseDir = context.getFilesDir().getParentFile();
                            // One bad entry, such as a missing path or fileRegex, ends the whole
                            // loop and leaves cleanupFileDone false.
                            try {
                                for (int i = 0; i < pathList.size(); i++) {
                                    JsonObject bundleObject = pathList.get(i).getAsJsonObject();
                                    String dirStr = bundleObject.get("path").getAsString();
                                    String filePrestr = bundleObject.get("fileRegex").getAsString();
                                    // Entries that resolve outside baseDir, such as "../x", are
                                    // skipped.
                                    if (!isInsideDir(baseDir, dirStr)) {
                                        SafeModeLogger.log("SafeMode", "cleanup path outside app dir: " + dirStr);
                                        continue;
                                    }
                                    safeMode.cleanFiles(baseDir, dirStr, filePrestr);
                                }
                                safeMode.cleanupFileDone = true;
                            } catch (Throwable t) {
                                SafeModeLogger.log("SafeMode", "cleanup file error");
                            }
                        }
                    }
                }
            } else {
                response.close();
            }
        } catch (Throwable e) {
            // Network, parse or decode failures are appended to the manager's error log and do not
            // propagate.
            safeMode.errorLog.append("fetchCleanUpConfigThreadException").append(Log.getStackTraceString(e));
        } finally {
            // Runs on every path, so anything waiting on cleanupLatch is released even when the
            // fetch fails.
            SafeModeManager.cleanupLatch.countDown();
            safeMode.cleanupConfigDone = true;
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. For base /a/b, /a/b/c is inside, while
     * /a/bc and /a/b/../x are not. IOException from canonicalization propagates.
     */
    private static boolean isInsideDir(File baseDir, String path) throws IOException {
        String base = baseDir.getCanonicalPath();
        String target = new File(baseDir, path).getCanonicalPath();
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    public final SafeModeManager safeMode;
    public final Request.Builder requestBuilder;
    /**
     * Inclusive upper bound on the config's crashCount for cleanup to run.
     */
    public final int maxCrashCount;
    public final Context context;

    public CleanupConfigTask(SafeModeManager safeMode, Request.Builder requestBuilder, int maxCrashCount, Context context) {
        this.safeMode = safeMode;
        this.requestBuilder = requestBuilder;
        this.maxCrashCount = maxCrashCount;
        this.context = context;
    }
}
