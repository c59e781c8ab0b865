/*
 * Finds the current process's name by matching its pid against the running app processes reported
 * by ActivityManager, and caches the first match in a static field. Later calls return the cached
 * name. A missing service, no match or an exception returns an empty string and leaves the cache
 * empty, so the lookup runs again next time.
 */
package app.zip;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.kwai.sdk.privacy.interceptors.ActivityManagerInterceptor;

import java.util.List;

public class ProcessInfo {
    public static String cachedKey;
    public static String cachedToken;
    public static String cachedId;
    public static String processName;

    public static String getProcessName(Context context) {
        // An empty cache counts as not found, so a failed earlier lookup is retried.
        if (!TextUtils.isEmpty(processName)){
            return processName;
        }
        try {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Returns "" without caching when the activity service is unavailable.
            if (am == null){
                return "";
            }
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfo = ActivityManagerInterceptor.getRunningAppProcesses(am);
            if (runningAppProcessInfo != null) {
                for (ActivityManager.RunningAppProcessInfo info: runningAppProcessInfo) {
                    if (info.pid == pid) {
                        processName = info.processName;
                        return processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on no pid match or after an exception.
        return "";
    }
}
