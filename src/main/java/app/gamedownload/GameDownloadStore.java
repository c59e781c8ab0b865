/*
 * Saves download task records as one JSON map in shared preferences and launches APK installs.
 * Each read parses the full map again, and each save reads the map, puts one entry and writes the
 * whole map back, so no copy is kept in memory between calls. installApk builds a view intent for
 * the file, using a FileProvider content URI on API 24 and above and a file URI below that. Each
 * public method first offers the call to PatchProxy.
 */
package app.gamedownload;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;

import appenv.AppEnv;
import gameprefs.GamePrefs;
import json.JsonUtils;
import prefs.EditorUtils;
import textutil.StringUtils2;

public class GameDownloadStore {

    public static long cacheExpireMillis = 7 * 24 * 60 * 60 * 1000;

    public long lastReadTime = 0;

    public long lastWriteTime = 0;

    public long lastInstallTime = 0;


    /**
     * Returns a newly parsed map on every call. A null, empty or failed parse falls back to a new
     * empty LinkedHashMap, so apart from a proxy result the map is never null.
     */
    public LinkedHashMap<String, GameTaskInfo> getDownloadInfoMap() {
        Object r = PatchProxy.apply(null, this, GameDownloadStore.class, "5");
        if (r != PatchProxyResult.class) return (LinkedHashMap<String, GameTaskInfo>) r;


        final Type typeOfDownloadInfoMap = DownloadCache.typeOfDownloadInfoMap;
        String infoMapStr = GamePrefs.sPrefs.getString("game_download_info", "{}");

        LinkedHashMap<String, GameTaskInfo> infoMap = null;
        if (infoMapStr != null && infoMapStr != "") {
            infoMap = (LinkedHashMap<String, GameTaskInfo>) JsonUtils.fromJson(infoMapStr, typeOfDownloadInfoMap);
        }
        if (infoMap == null || infoMap.isEmpty()) {
            infoMap = new LinkedHashMap<>();
        }
        return infoMap;
    }

    /**
     * Returns null for a null key, an empty map, a missing key or a value that is not a
     * GameTaskInfo.
     */
    public GameTaskInfo getDownloadInfo(String taskKey) {
        Object r = PatchProxy.applyOneRefs(taskKey, this, GameDownloadStore.class, "2");
        if (r != PatchProxyResult.class) return (GameTaskInfo) r;
        LinkedHashMap<String, GameTaskInfo> infoMap = getDownloadInfoMap();
        if (taskKey != null && !infoMap.isEmpty() && infoMap.size() > 0) {
            Object o = infoMap.get(taskKey);
            if (o instanceof GameTaskInfo) {
                return (GameTaskInfo) o;
            }
        }
        return null;
    }

    /**
     * Putting an existing key replaces that record and keeps its place in the LinkedHashMap; a new
     * key is added at the end.
     */
    public void saveDownloadInfo(String taskKey, GameTaskInfo taskInfo) {
        if (PatchProxy.applyVoidTwoRefs(taskKey, taskInfo, this, GameDownloadStore.class, "1")) {
            return;
        }
        LinkedHashMap<String, GameTaskInfo> infoMap = getDownloadInfoMap();
        infoMap.put(taskKey, taskInfo);

        final SharedPreferences.Editor prefEditor = GamePrefs.sPrefs.edit();
        prefEditor.putString("game_download_info", JsonUtils.toJson(infoMap));
        EditorUtils.apply(prefEditor);
    }

    /**
     * Any exception, such as a file outside the paths the FileProvider is set up for, is printed
     * and swallowed, so the caller gets no sign of failure.
     */
    public void installApk(String apkPath, String contentType) {
        if (PatchProxy.applyVoidTwoRefs(apkPath, contentType, this, GameDownloadStore.class, "8")) {
            return;
        }
        try {

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(apkPath);
            Uri uri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Build.VERSION_CODES.N = 24
                // The authority is the app package name plus ".fileprovider", for example
                // com.example.app.fileprovider, and must match the provider declared in the
                // manifest.
                uri = FileProvider.getUriForFile(AppEnv.get().getContext(),
                        AppEnv.get().getContext().getPackageName() + ".fileprovider",
                        file);

                // Lets the activity that handles the intent read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //for non-activity;

            intent.setDataAndType(uri, StringUtils2.emptyIfNull(contentType));

            AppEnv.get().getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
