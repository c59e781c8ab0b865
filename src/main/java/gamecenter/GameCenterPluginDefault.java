/*
 * Forwards GameCenterPlugin calls to the delegate held in mGameCenterPlugin. The constructor sets
 * that delegate to a java.lang.reflect.Proxy backed by PluginProxyHandler, and setImpl can later
 * swap it for a real plugin. Each forwarding method first offers its arguments to PatchProxy, and
 * only when PatchProxy gives no answer does the call reach mGameCenterPlugin. initialize only logs
 * and never forwards. Until setImpl installs an implementation, forwarded calls land on the proxy
 * handler, so the results callers see depend on whether setImpl has run.
 */
package gamecenter;

import io.reactivex.Observable;
import appenv.AppEnv;
import androidx.annotation.NonNull;
import jsbridge.AppointGameParams;
import response.ApiResponse;
import plugin.Plugin;
import com.google.gson.JsonObject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.gamecenter.api.model.GameCenterDownloadParams;
import com.velbeno.gifshow.gamecenter.api.pluginimpl.GameCenterPlugin;
import com.velbeno.gifshow.gamecenter.api.pluginimpl.PluginProxyHandler;
import com.velbeno.utility.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Each method hands PatchProxy a key string that no other method in this class uses, together with
 * this instance and the class literal.
 */
public class GameCenterPluginDefault implements GameCenterPlugin {

    private static final String TAG = "GameCenterPluginDefault";

    /**
     * This is the delegate behind every forwarding method. After construction, setImpl is the only
     * method here that reassigns it. The field is public, so outside code can also read or
     * overwrite it.
     */
    public GameCenterPlugin mGameCenterPlugin;

    public GameCenterPluginDefault() {
        Log.info(TAG, "GameCenterPluginDefault -- constructor");

        // Calls go to a dynamic proxy until a real implementation is set via setImpl
        Object proxy = Proxy.newProxyInstance(GameCenterPlugin.class.getClassLoader(), new Class[]{GameCenterPlugin.class}, new PluginProxyHandler());

        // Proxy.newProxyInstance returns an object that implements every listed interface, so this
        // test passes whenever the proxy is created.
        if (proxy instanceof GameCenterPlugin) {
            Log.info(TAG, "Register Own Proxy For Plugin");
            mGameCenterPlugin = (GameCenterPlugin) proxy;
        }
    }

    @Override
    public boolean isPluginMode() {
        // This is the pattern shared by the value-returning methods. PatchProxy.apply returns the
        // sentinel PatchProxyResult.class when it has no answer. Any other object is cast to the
        // return type and returned in place of the delegate call.
        Object result = PatchProxy.apply(null, this, GameCenterPluginDefault.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // This line runs only when PatchProxy gives no answer. Before setImpl, the question goes
        // to the constructor's proxy.
        return mGameCenterPlugin.isPluginMode();
    }

    @Override
    public void setImpl(Plugin impl) {
        // The applyVoid variants return true when PatchProxy handled the call, and the method then
        // returns without touching the delegate. Every void method below follows this rule.
        if (PatchProxy.applyVoidOneRefs(impl, this, GameCenterPluginDefault.class, "2")) {
            return;
        }
        // Replacement is refused only when the current delegate is non-null, is not a
        // GameCenterPluginDefault, and reports isAvailable() as true. The constructor's proxy is
        // not a GameCenterPluginDefault, so whether the first setImpl succeeds depends on what
        // PluginProxyHandler returns for isAvailable. A delegate that reports itself unavailable
        // can be replaced again.
        if (mGameCenterPlugin != null && !(mGameCenterPlugin instanceof GameCenterPluginDefault)
                && mGameCenterPlugin.isAvailable()) {
            Log.d(TAG, "setImplInstance error -- mGameCenterPlugin is non-null!");
        } else {
            if (impl != null) {
                // The cast throws ClassCastException if impl does not implement GameCenterPlugin.
                // The new delegate is initialized with the application from AppEnv before setImpl
                // returns.
                mGameCenterPlugin = (GameCenterPlugin) impl;
                mGameCenterPlugin.initialize(AppEnv.getApplication());
            } else {
                // A null impl leaves the existing delegate in place.
                Log.d(TAG, "setImplInstance error -- param impl is null!");
            }
        }
    }

    @Override
    public boolean isAvailable() {
        Object result = PatchProxy.apply(null, this, GameCenterPluginDefault.class, "47");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Before setImpl succeeds, this returns whatever the proxy handler answers.
        return this.mGameCenterPlugin.isAvailable();
    }

    @Override
    public void initialize(Application application) {
        if (PatchProxy.applyVoidOneRefs(application, this, GameCenterPluginDefault.class, "24")) {
            return;
        }
        // This method never forwards to mGameCenterPlugin. The delegate's own initialize is called
        // from setImpl instead.
        Log.info(TAG, "default call initialize -- abort");
    }

    @Override
    public RxFragment getSoGameListFragment(String gameListUrl, String name) {
        Object result = PatchProxy.applyTwoRefs(gameListUrl, name, this, GameCenterPluginDefault.class, "3");
        if (result != PatchProxyResult.class) {
            return (RxFragment) result;
        }
        // The fragment is whatever the delegate builds, and this class adds no lifecycle handling
        // of its own.
        return this.mGameCenterPlugin.getSoGameListFragment(gameListUrl, name);
    }

    @Override
    public void startGameActivityIndirect(Activity from, String gameId, boolean isGameSdk) {
        // isSupport is checked first, so the primitive isGameSdk is boxed and offered to
        // PatchProxy only when isSupport reports true for this class. Otherwise the call goes
        // straight to the delegate.
        if (PatchProxy.isSupport(GameCenterPluginDefault.class) && PatchProxy.applyVoidThreeRefs(from, gameId, Boolean.valueOf(isGameSdk), this, GameCenterPluginDefault.class, "4")) {
            return;
        }
        this.mGameCenterPlugin.startGameActivityIndirect(from, gameId, isGameSdk);
    }

    @Override
    public void jump2WebViewPage(Activity activity, String url) {
        if (PatchProxy.applyVoidTwoRefs(activity, url, this, GameCenterPluginDefault.class, "5")) {
            return;
        }
        this.mGameCenterPlugin.jump2WebViewPage(activity, url);
    }

    @Override
    public void startGameActivityIndirect(Activity activity, String gameId, int subBiz) {
        // This overload differs from the boolean variant by its int subBiz, which is boxed as
        // Integer and offered under its own key.
        if (PatchProxy.isSupport(GameCenterPluginDefault.class) && PatchProxy.applyVoidThreeRefs(activity, gameId, Integer.valueOf(subBiz), this, GameCenterPluginDefault.class, "6")) {
            return;
        }
        this.mGameCenterPlugin.startGameActivityIndirect(activity, gameId, subBiz);
    }

    @Override
    public void startGameDownloadManagerActivityIndirect(Context context, boolean isGameSdk) {
        if (PatchProxy.isSupport(GameCenterPluginDefault.class) && PatchProxy.applyVoidTwoRefs(context, Boolean.valueOf(isGameSdk), this, GameCenterPluginDefault.class, "7")) {
            return;
        }
        this.mGameCenterPlugin.startGameDownloadManagerActivityIndirect(context, isGameSdk);
    }

    @Override
    public void startZtGameDetailActivityIndirect(Activity atlas, String pageUrl, String pageUri, long ztGamePageType, String categoryId) {
        // The fixed-arity helpers used in this class take at most four references. These five
        // arguments are therefore packed into an Object array, with ztGamePageType boxed as a
        // Long.
        if (PatchProxy.isSupport(GameCenterPluginDefault.class)
                && PatchProxy.applyVoid(new Object[]{atlas, pageUrl, pageUri, Long.valueOf(ztGamePageType), categoryId}, this, GameCenterPluginDefault.class, "8")) {
            return;
        }
        this.mGameCenterPlugin.startZtGameDetailActivityIndirect(atlas, pageUrl, pageUri, ztGamePageType, categoryId);
    }

    @Override
    public String getDownloadManagerUrl() {
        Object result = PatchProxy.apply(null, this, GameCenterPluginDefault.class, "9");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.mGameCenterPlugin.getDownloadManagerUrl();
    }

    @Override
    public boolean isGameApkFileExist(String gameApkPath) {
        Object result = PatchProxy.applyOneRefs(gameApkPath, this, GameCenterPluginDefault.class, "10");
        if (result != PatchProxyResult.class) {
            // The Boolean cast is unboxed on return, so the PatchProxy answer must be a Boolean.
            return (Boolean) result;
        }
        return this.mGameCenterPlugin.isGameApkFileExist(gameApkPath);
    }

    @Override
    public MapMarker getGameCenterPendingInstallInfo() {
        Object result = PatchProxy.apply(null, this, GameCenterPluginDefault.class, "11");
        if (result != PatchProxyResult.class) {
            return (MapMarker) result;
        }
        return this.mGameCenterPlugin.getGameCenterPendingInstallInfo();
    }

    @Override
    public MapMarker getGameCenterTransientLastCompletedPendingInstallInfo() {
        Object result = PatchProxy.apply(null, this, GameCenterPluginDefault.class, "12");
        if (result != PatchProxyResult.class) {
            return (MapMarker) result;
        }
        return this.mGameCenterPlugin.getGameCenterTransientLastCompletedPendingInstallInfo();
    }

    @Override
    public void clickGameCenterPendingInstallInfo(MapMarker info) {
        if (PatchProxy.applyVoidOneRefs(info, this, GameCenterPluginDefault.class, "13")) {
            return;
        }
        // The MapMarker goes to the delegate exactly as the caller passed it.
        this.mGameCenterPlugin.clickGameCenterPendingInstallInfo(info);
    }

    @Override
    public void onLoginFinished() {
        if (PatchProxy.applyVoid(null, this, GameCenterPluginDefault.class, "14")) {
            return;
        }
        this.mGameCenterPlugin.onLoginFinished();
    }

    @Override
    public void onHomeActivityCreate(Activity log) {
        if (PatchProxy.applyVoidOneRefs(log, this, GameCenterPluginDefault.class, "15")) {
            return;
        }
        // The Activity parameter named log is forwarded unchanged, and this class keeps no
        // reference to it.
        this.mGameCenterPlugin.onHomeActivityCreate(log);
    }

    @Override
    public void onHomeActivityDestroy() {
        if (PatchProxy.applyVoid(null, this, GameCenterPluginDefault.class, "16")) {
            return;
        }
        // This pairs with onHomeActivityCreate. The wrapper holds no state for either call, so any
        // ordering they require is kept by the delegate.
        this.mGameCenterPlugin.onHomeActivityDestroy();
    }

    @Override
    public void gotoInstallApk(String packageName) {
        if (PatchProxy.applyVoidOneRefs(packageName, this, GameCenterPluginDefault.class, "17")) {
            return;
        }
        this.mGameCenterPlugin.gotoInstallApk(packageName);
    }

    @Override
    public void gotoInstallApk(Activity activity, String packageName, boolean isAdmin) {
        // This is the three-argument overload of gotoInstallApk. The boolean isAdmin is boxed only
        // after isSupport reports true, while the one-argument overload checks PatchProxy
        // directly.
        if (PatchProxy.isSupport(GameCenterPluginDefault.class)
                && PatchProxy.applyVoidThreeRefs(activity, packageName, Boolean.valueOf(isAdmin), this, GameCenterPluginDefault.class, "18")) {
            return;
        }
        this.mGameCenterPlugin.gotoInstallApk(activity, packageName, isAdmin);
    }

    @Override
    public GameCenterDownloadParams.DownloadInfo gameDownloadProgress(GameCenterDownloadParams params) {
        Object result = PatchProxy.applyOneRefs(params, this, GameCenterPluginDefault.class, "19");
        if (result != PatchProxyResult.class) {
            return (GameCenterDownloadParams.DownloadInfo) result;
        }
        return this.mGameCenterPlugin.gameDownloadProgress(params);
    }

    @Override
    public void clearDownloadListeners(String packageName) {
        if (PatchProxy.applyVoidOneRefs(packageName, this, GameCenterPluginDefault.class, "20")) {
            return;
        }
        this.mGameCenterPlugin.clearDownloadListeners(packageName);
    }

    @Override
    public void removeDownloadInfo(String packageName) {
        if (PatchProxy.applyVoidOneRefs(packageName, this, GameCenterPluginDefault.class, "21")) {
            return;
        }
        this.mGameCenterPlugin.removeDownloadInfo(packageName);
    }

    @Override
    public void registerGameCenterDownloadListener(String packageName, String downloadUrl, GameDownloadListener listener) {
        // All three references, including the listener, go to PatchProxy first. If PatchProxy
        // handles the call, the delegate never sees the listener.
        if (PatchProxy.applyVoidThreeRefs(packageName, downloadUrl, listener, this, GameCenterPluginDefault.class, "22")) {
            return;
        }
        this.mGameCenterPlugin.registerGameCenterDownloadListener(packageName, downloadUrl, listener);
    }

    @Override
    public void gameDownload(Activity activity, GameCenterDownloadParams params) {
        if (PatchProxy.applyVoidTwoRefs(activity, params, this, GameCenterPluginDefault.class, "23")) {
            return;
        }
        this.mGameCenterPlugin.gameDownload(activity, params);
    }

    @Override
    public View getDownloadManagerIcon(Activity activity, int style, String source) {
        // Here the isSupport check wraps the whole lookup. When it is false, style is never boxed
        // and the delegate builds the View.
        if (PatchProxy.isSupport(GameCenterPluginDefault.class)) {
            Object result = PatchProxy.applyThreeRefs(activity, Integer.valueOf(style), source, this, GameCenterPluginDefault.class, "25");
            if (result != PatchProxyResult.class) {
                return (View) result;
            }
        }
        return this.mGameCenterPlugin.getDownloadManagerIcon(activity, style, source);
    }

    @Override
    public View getSearchIcon(Activity activity, String searchKey) {
        Object result = PatchProxy.applyTwoRefs(activity, searchKey, this, GameCenterPluginDefault.class, "26");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        return this.mGameCenterPlugin.getSearchIcon(activity, searchKey);
    }

    @NonNull
    @Override
    public List<GameCenterDownloadParams.DownloadInfo> getAllGameCenterDownloadInfo() {
        Object result = PatchProxy.apply(null, this, GameCenterPluginDefault.class, "28");
        if (result != PatchProxyResult.class) {
            // The raw List cast is unchecked, so the element type rests on whatever PatchProxy or
            // the delegate returns.
            return (List) result;
        }
        return this.mGameCenterPlugin.getAllGameCenterDownloadInfo();
    }

    @Override
    public GameCenterDownloadParams.DownloadInfo getGameCenterDownloadInfoByGameId(String gameId) {
        Object result = PatchProxy.applyOneRefs(gameId, this, GameCenterPluginDefault.class, "29");
        if (result != PatchProxyResult.class) {
            return (GameCenterDownloadParams.DownloadInfo) result;
        }
        return this.mGameCenterPlugin.getGameCenterDownloadInfoByGameId(gameId);
    }

    @Override
    public void registerGlobalDownloadListener(String packageName, WeakReference<GameDownloadListener> listener) {
        // The listener arrives as a WeakReference, so passing it along does not by itself keep the
        // listener reachable. Its counterpart unregisterGlobalDownloadListener takes only the
        // package name.
        if (PatchProxy.applyVoidTwoRefs(packageName, listener, this, GameCenterPluginDefault.class, "30")) {
            return;
        }
        this.mGameCenterPlugin.registerGlobalDownloadListener(packageName, listener);
    }

    @Override
    public void unregisterGlobalDownloadListener(String packageName) {
        if (PatchProxy.applyVoidOneRefs(packageName, this, GameCenterPluginDefault.class, "31")) {
            return;
        }
        this.mGameCenterPlugin.unregisterGlobalDownloadListener(packageName);
    }

    @Override
    public String getDownloadTraceId(String gameId) {
        Object result = PatchProxy.applyOneRefs(gameId, this, GameCenterPluginDefault.class, "32");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return this.mGameCenterPlugin.getDownloadTraceId(gameId);
    }

    @Override
    public boolean canGameAppoint(int subBiz) {
        if (PatchProxy.isSupport(GameCenterPluginDefault.class)) {
            // canGameAppoint and canGameDownload box subBiz only after isSupport, like the other
            // methods that take primitive arguments.
            Object result = PatchProxy.applyOneRefs(Integer.valueOf(subBiz), this, GameCenterPluginDefault.class, "33");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }
        return this.mGameCenterPlugin.canGameAppoint(subBiz);
    }

    @Override
    public boolean canGameDownload(int subBiz) {
        if (PatchProxy.isSupport(GameCenterPluginDefault.class)) {
            Object result = PatchProxy.applyOneRefs(Integer.valueOf(subBiz), this, GameCenterPluginDefault.class, "34");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }
        return this.mGameCenterPlugin.canGameDownload(subBiz);
    }

    @Override
    public GameCenterDownloadParams.DownloadInfo handleGameToBDownload(Activity activity, GameCenterDownloadParams params) {
        Object result = PatchProxy.applyTwoRefs(activity, params, this, GameCenterPluginDefault.class, "35");
        if (result != PatchProxyResult.class) {
            return (GameCenterDownloadParams.DownloadInfo) result;
        }
        return this.mGameCenterPlugin.handleGameToBDownload(activity, params);
    }

    @Override
    public Observable<Boolean> appointGame(WeakReference<Activity> activityForProgressRef, String token, String source, String callbackName) {
        // applyFourRefs carries all four reference arguments. The raw Observable cast is
        // unchecked, so the Boolean element type is assumed rather than verified.
        Object result = PatchProxy.applyFourRefs(activityForProgressRef, token, source, callbackName, this, GameCenterPluginDefault.class, "36");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        return this.mGameCenterPlugin.appointGame(activityForProgressRef, token, source, callbackName);
    }

    @Override
    public Observable<Integer> appointGameFromJs(WeakReference<GifshowActivity> activityRef, AppointGameParams request) {
        Object result = PatchProxy.applyTwoRefs(activityRef, request, this, GameCenterPluginDefault.class, "38");
        if (result != PatchProxyResult.class) {
            // This is the same unchecked Observable cast as in appointGame, but here the stream
            // elements are Integers.
            return (Observable) result;
        }
        return this.mGameCenterPlugin.appointGameFromJs(activityRef, request);
    }

    @Override
    public void appointGame(String gameId, String downloadUrl, int subBiz, WeakReference<GifshowActivity> activityRef, int isDownloadProgress, int appointed, String cover, String from, String extraInfo) {
        // Nine arguments, three of them ints boxed as Integer, go into a single Object array. The
        // key here differs from the key of the four-argument appointGame overload.
        if (PatchProxy.isSupport(GameCenterPluginDefault.class)
                && PatchProxy.applyVoid(new Object[]{gameId, downloadUrl, Integer.valueOf(subBiz), activityRef, Integer.valueOf(isDownloadProgress), Integer.valueOf(appointed), cover, from, extraInfo}, this, GameCenterPluginDefault.class, "37")) {
            return;
        }
        this.mGameCenterPlugin.appointGame(gameId, downloadUrl, subBiz, activityRef, isDownloadProgress, appointed, cover, from, extraInfo);
    }

    @Override
    public void addAppointedGameId(String gameId) {
        if (PatchProxy.applyVoidOneRefs(gameId, this, GameCenterPluginDefault.class, "39")) {
            return;
        }
        this.mGameCenterPlugin.addAppointedGameId(gameId);
    }

    @Override
    public long getGamePackageVersion(String packageName) {
        Object result = PatchProxy.applyOneRefs(packageName, this, GameCenterPluginDefault.class, "40");
        if (result != PatchProxyResult.class) {
            // Casting to Number rather than Long accepts any numeric box from PatchProxy. For
            // example, an Integer 5 is returned as 5L.
            return ((Number) result).longValue();
        }
        return this.mGameCenterPlugin.getGamePackageVersion(packageName);
    }

    @Override
    public boolean isGameDownload(String gameId) {
        Object result = PatchProxy.applyOneRefs(gameId, this, GameCenterPluginDefault.class, "41");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return this.mGameCenterPlugin.isGameDownload(gameId);
    }

    @Override
    public Observable<ApiResponse<JsonObject>> profileSignIn(String url) {
        Object result = PatchProxy.applyOneRefs(url, this, GameCenterPluginDefault.class, "42");
        if (result != PatchProxyResult.class) {
            // The ApiResponse<JsonObject> type arguments are not checked at this cast, so the
            // caller receives the stream exactly as returned.
            return (Observable) result;
        }
        return this.mGameCenterPlugin.profileSignIn(url);
    }

    @Override
    public Observable<ApiResponse<JsonObject>> acceptReward(String taskId, String taskType, String extraParam) {
        Object result = PatchProxy.applyThreeRefs(taskId, taskType, extraParam, this, GameCenterPluginDefault.class, "43");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        return this.mGameCenterPlugin.acceptReward(taskId, taskType, extraParam);
    }

    @Override
    public boolean allowDownloadGameResource(@NonNull GameCenterDownloadParams params) {
        // @NonNull states that params should not be null, but nothing here checks it before it
        // reaches PatchProxy or the delegate.
        Object result = PatchProxy.applyOneRefs(params, this, GameCenterPluginDefault.class, "44");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return this.mGameCenterPlugin.allowDownloadGameResource(params);
    }

    @Override
    public boolean isGameDownloadCacheInited() {
        Object result = PatchProxy.apply(null, this, GameCenterPluginDefault.class, "45");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }
        return this.mGameCenterPlugin.isGameDownloadCacheInited();
    }

    @Override
    public void reportGameDownloadComplete() {
        if (PatchProxy.applyVoid(null, this, GameCenterPluginDefault.class, "46")) {
            return;
        }
        this.mGameCenterPlugin.reportGameDownloadComplete();
    }

    @Override
    public Activity getHomeActivity() {
        Object result = PatchProxy.apply(null, this, GameCenterPluginDefault.class, "27");
        if (result != PatchProxyResult.class) {
            return (Activity) result;
        }
        // The home Activity comes from the delegate, since this class stores none itself.
        return this.mGameCenterPlugin.getHomeActivity();
    }
}
