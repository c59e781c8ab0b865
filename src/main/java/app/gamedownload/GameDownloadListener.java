/*
 * Turns download-engine callbacks for one game into saved task records. Each callback first offers
 * the call to PatchProxy and returns early if the proxy handles it. Otherwise it snapshots the
 * task through buildTaskInfo, stamps a status code specific to that callback, and passes the
 * record to the store from ServiceLocator. The store overwrites the entry under taskKey, so only
 * the latest callback's record survives for a key. On completion the package name is also added,
 * once, to a JSON list of downloaded packages kept in the same preferences.
 */
package app.gamedownload;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadTask;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import gameprefs.GamePrefs;
import json.JsonUtils;
import service.ServiceLocator;
import prefs.EditorUtils;

public class GameDownloadListener extends DownloadListener {
    /**
     * Key under which every callback saves its record, so records from successive callbacks for
     * the same task replace one another.
     */
    public final String taskKey;

    public final String packageName;

    public final String gameIconUrl;

    public final String gameName;

    /**
     * Not set by the constructor, so it starts at 0 and packageSignature starts as null.
     * buildTaskInfo reads packageSize and packageSignature on every callback, so a value assigned
     * later only appears in records from later callbacks.
     */
    public long packageSize;

    public String friendlyPackageSize;

    public String packageSignature;

    public GameDownloadListener(String taskKey, String packageName, String gameIconUrl, String gameName) {
        this.taskKey = taskKey;
        this.packageName = packageName;
        this.gameIconUrl = gameIconUrl;
        this.gameName = gameName;
    }

    @Override
    public void connected(DownloadTask task, String cause, boolean connected, long soFarBytes, long totalBytes) {
        // applyVoid is only called when isSupport returns true; if applyVoid then returns true,
        // this callback saves nothing.
        if (PatchProxy.isSupport(GameDownloadListener.class) &&
                PatchProxy.applyVoid(new Object[]{task, cause, connected, soFarBytes, totalBytes}, this,
                        GameDownloadListener.class, "1")) {
            return;
        }

        GameTaskInfo taskInfo = buildTaskInfo(task);
        taskInfo.mStatus = 2;
        // 1718215006 is the service id of the GameDownloadStore
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(taskKey, taskInfo);
    }

    /**
     * Saves status 6. Unlike connected, this method calls the proxy directly without an isSupport
     * check.
     */
    @Override
    public void started(DownloadTask task) {
        if (PatchProxy.applyVoidOneRefs(task, this, GameDownloadListener.class, "2")) {
            return;
        }

        GameTaskInfo taskInfo = buildTaskInfo(task);
        taskInfo.mStatus = 6;

        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(taskKey, taskInfo);
    }

    /**
     * Saves status -2; the byte counts passed in are not stored, and the record's size comes from
     * packageSize.
     */
    @Override
    public void paused(DownloadTask task, long soFarBytes, long totalBytes) {
        if (PatchProxy.isSupport(GameDownloadListener.class) &&
                PatchProxy.applyVoidThreeRefs(task, soFarBytes, totalBytes, this, GameDownloadListener.class, "3")) {
            return;
        }

        GameTaskInfo taskInfo = buildTaskInfo(task);
        taskInfo.mStatus = -2;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(taskKey, taskInfo);
    }

    /**
     * Runs on every progress tick, so each tick reads, replaces and writes back the whole saved
     * task map with status 3.
     */
    @Override
    public void progress(DownloadTask task, long soFarBytes, long totalBytes) {
        if (PatchProxy.isSupport(GameDownloadListener.class) &&
                PatchProxy.applyVoidThreeRefs(task, soFarBytes, totalBytes, this, GameDownloadListener.class, "4")) {
            return;
        }

        GameTaskInfo taskInfo = buildTaskInfo(task);
        taskInfo.mStatus = 3;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(taskKey, taskInfo);
    }

    /**
     * Saves status -3 before touching the downloaded list. The return inside the duplicate check
     * below ends the whole method, so the record save must stay ahead of that block.
     */
    @Override
    public void completed(DownloadTask task) {
        if (PatchProxy.applyVoidOneRefs(task, this, GameDownloadListener.class, "6")) {
            return;
        }

        GameTaskInfo taskInfo = buildTaskInfo(task);
        taskInfo.mStatus = -3;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(taskKey, taskInfo);

        // Without a package name the downloaded list is left unchanged, but the completed record
        // above is still saved.
        if (this.packageName != null) {
            GameDownloadStore store = (GameDownloadStore) ServiceLocator.get(1718215006);
            String packageName = this.packageName;
            // A second proxy check is made on behalf of the store under key "11"; when it reports
            // that it handled the call, the downloaded list is not updated.
            if (!PatchProxy.applyVoidOneRefs(packageName, store, GameDownloadStore.class, "11")) {
                // records the package as downloaded unless it is already in the list
                Type typeOfDownloadedList = DownloadCache.typeOfDownloadedList;
                String downloadedStr = GamePrefs.sPrefs.getString("gameDownloadedList", "{}");
                List<EventData> downloadedList;
                // If the stored string is null, parsing is skipped and a new empty list is used.
                if (downloadedStr != null && downloadedStr != "") {
                    downloadedList = (List<EventData>) JsonUtils.fromJson(downloadedStr, typeOfDownloadedList);
                } else {
                    downloadedList = null;
                }
                if (downloadedList == null) {
                    downloadedList = new ArrayList<>();
                }
                if (!downloadedList.isEmpty()) {
                    Iterator<EventData> iterator = downloadedList.iterator();
                    while (iterator.hasNext()) {
                        // The match is exact equality on the package name, so a stored name
                        // "com.a.game2" does not block adding packageName "com.a.game".
                        if (iterator.next().mGameDownloadedName.equals(packageName)) {
                            // Returning keeps the existing entry, so a package completed at T1 and
                            // again at T2 keeps T1 as its time.
                            return;
                        }
                    }
                }
                EventData downloaded = new EventData();
                downloaded.mGameDownloadedName = packageName;
                downloaded.mGameDownloadedTime = System.currentTimeMillis();
                downloadedList.add(downloaded);
                SharedPreferences.Editor prefEditor = GamePrefs.sPrefs.edit();
                // The whole list, including the new entry, is serialized again and replaces the
                // stored string.
                prefEditor.putString("gameDownloadedList", JsonUtils.toJson(downloadedList));
                EditorUtils.apply(prefEditor);
            }
        }
    }

    /**
     * The Throwable is not stored; only status -1 marks the record.
     */
    @Override
    public void error(DownloadTask task, Throwable ex) {
        if (PatchProxy.applyVoidTwoRefs(task, ex, this, GameDownloadListener.class, "7")) {
            return;
        }

        GameTaskInfo taskInfo = buildTaskInfo(task);
        taskInfo.mStatus = -1;
        ((GameDownloadStore) ServiceLocator.get(1718215006)).saveDownloadInfo(taskKey, taskInfo);
    }

    /**
     * Builds a new record on each call from the task's file name, target path, id and URL, plus
     * this listener's game fields, and leaves mStatus for the caller to set. Any proxy result
     * other than the PatchProxyResult.class sentinel is returned instead of the built record.
     */
    public final GameTaskInfo buildTaskInfo(DownloadTask task) {
        Object r = PatchProxy.applyOneRefs(task, this, GameDownloadListener.class, "5");
        if (r != PatchProxyResult.class) return (GameTaskInfo) r;
        GameTaskInfo taskInfo = new GameTaskInfo();
        taskInfo.mFilename = task.getFilename();
        taskInfo.mTargetFilePath = task.getTargetFilePath();
        // The numeric id is stored as text; for example, id 42 becomes "42".
        taskInfo.mTaskId = String.valueOf(task.getId());
        taskInfo.mUrl = task.getUrl();
        taskInfo.mPackageName = packageName;
        taskInfo.mSignature = packageSignature;
        taskInfo.mGameIconUrl = gameIconUrl;
        taskInfo.mGameName = gameName;
        taskInfo.mPackageSize = packageSize;

        return taskInfo;
    }
}
