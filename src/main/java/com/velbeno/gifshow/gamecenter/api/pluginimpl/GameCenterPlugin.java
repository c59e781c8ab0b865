/*
 * Declares the entry points other modules use to reach the game center: screens and fragments to
 * open, APK download control and listeners, install prompts, appointments and reward requests.
 * When calls go through PluginProxyHandler, void methods do nothing, boolean queries answer false,
 * int and long queries answer 0, each Observable fails with IllegalStateException, and any other
 * result is null. Callers therefore need null checks on returned views, fragments, download infos
 * and strings, and an error path on every Observable.
 */
package com.velbeno.gifshow.gamecenter.api.pluginimpl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;

import java.lang.ref.WeakReference;
import java.util.List;

import gamecenter.GameDownloadListener;
import gamecenter.MapMarker;
import io.reactivex.Observable;
import jsbridge.AppointGameParams;
import plugin.Plugin;
import response.ApiResponse;

/**
 * The game center feature: game list and detail screens, game APK downloads and installs,
 * appointments and sign-in rewards. The game center plugin implements it; until the plugin is set,
 * calls go to a {@link PluginProxyHandler} proxy.
 */
public interface GameCenterPlugin extends Plugin {
    boolean isPluginMode();
    void setImpl(Plugin impl);
    /**
     * Answers false through PluginProxyHandler.
     */
    boolean isAvailable();
    void initialize(Application application);
    /**
     * Null through the proxy, so check it before adding it to a layout.
     */
    RxFragment getSoGameListFragment(String gameListUrl, String name);
    void startGameActivityIndirect(Activity from, String gameId, boolean isGameSdk);
    void jump2WebViewPage(Activity activity, String url);
    /**
     * The overload is picked by the third argument's type: an int subBiz here, a boolean isGameSdk
     * in the other.
     */
    void startGameActivityIndirect(Activity activity, String gameId, int subBiz);
    void startGameDownloadManagerActivityIndirect(Context context, boolean isGameSdk);
    void startZtGameDetailActivityIndirect(Activity atlas, String pageUrl, String pageUri, long ztGamePageType, String categoryId);
    String getDownloadManagerUrl();
    boolean isGameApkFileExist(String gameApkPath);
    MapMarker getGameCenterPendingInstallInfo();
    MapMarker getGameCenterTransientLastCompletedPendingInstallInfo();
    void clickGameCenterPendingInstallInfo(MapMarker info);
    void onLoginFinished();
    void onHomeActivityCreate(Activity log);
    void onHomeActivityDestroy();
    void gotoInstallApk(String packageName);
    void gotoInstallApk(Activity activity, String packageName, boolean isAdmin);
    /**
     * Returns null through the proxy, so callers must not read fields of the result unchecked.
     */
    GameCenterDownloadParams.DownloadInfo gameDownloadProgress(GameCenterDownloadParams params);
    void clearDownloadListeners(String packageName);
    void removeDownloadInfo(String packageName);
    void registerGameCenterDownloadListener(String packageName, String downloadUrl, GameDownloadListener listener);
    void gameDownload(Activity activity, GameCenterDownloadParams params);
    View getDownloadManagerIcon(Activity activity, int style, String source);
    View getSearchIcon(Activity activity, String searchKey);
    List<GameCenterDownloadParams.DownloadInfo> getAllGameCenterDownloadInfo();
    GameCenterDownloadParams.DownloadInfo getGameCenterDownloadInfoByGameId(String gameId);
    /**
     * Holds the listener only through a WeakReference, unlike registerGameCenterDownloadListener,
     * so the caller must keep a strong reference or the listener may be garbage collected.
     */
    void registerGlobalDownloadListener(String packageName, WeakReference<GameDownloadListener> listener);
    void unregisterGlobalDownloadListener(String packageName);
    String getDownloadTraceId(String gameId);
    boolean canGameAppoint(int subBiz);
    boolean canGameDownload(int subBiz);
    GameCenterDownloadParams.DownloadInfo handleGameToBDownload(Activity activity, GameCenterDownloadParams params);
    /**
     * Through the proxy the returned Observable emits onError with an IllegalStateException naming
     * the method as soon as it is subscribed.
     */
    Observable<Boolean> appointGame(WeakReference<Activity> activityForProgressRef, String token, String source, String callbackName);
    Observable<Integer> appointGameFromJs(WeakReference<GifshowActivity> activityRef, AppointGameParams request);
    void appointGame(String gameId, String downloadUrl, int subBiz, WeakReference<GifshowActivity> activityRef, int isDownloadProgress, int appointed, String cover, String from, String extraInfo);
    void addAppointedGameId(String gameId);
    long getGamePackageVersion(String packageName);
    boolean isGameDownload(String gameId);
    /**
     * Like acceptReward, fails through the proxy instead of emitting an ApiResponse.
     */
    Observable<ApiResponse<JsonObject>> profileSignIn(String url);
    Observable<ApiResponse<JsonObject>> acceptReward(String taskId, String taskType, String extraParam);
    boolean allowDownloadGameResource(@NonNull GameCenterDownloadParams params);
    boolean isGameDownloadCacheInited();
    void reportGameDownloadComplete();
    /**
     * Null through the proxy.
     */
    Activity getHomeActivity();
}
