/*
 * Delivers the antispam plugin's PluginService to a PluginLoadCallback, installing the plugin
 * first when needed. loadFaceRecognition updates YodaSharedState, then either hands over the
 * service at once or starts an install. The install listener hands the service over on success or
 * reports error 999999 on failure. Each outcome is also reported to a FaceRecognitionTimer
 * together with the caller's source. Both methods let PatchProxy take over before running their
 * own body.
 */
package plugin.loader2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.yoda.utils.YodaSharedState;
import com.velbeno.utility.Log;

import com.kwai.sdk.switchconfig.SwitchConfig;

import appenv.AppEnv;

import loadingdialog.DownloadDispatcher2;
import loadingdialog.DownloadListenerDefaults;
import loadingdialog.PluginInstallKt;

import stats.FaceRecognitionTimer;

import plugin.PluginManager;

public class FaceRecognitionLoader {

    private static final String TAG = "FaceRecognitionPluginLoader";

    /**
     * On the install path, callback is invoked from the download listener, so it may run after
     * this method has returned.
     */
    public static void loadFaceRecognition(@NonNull final Activity activity, @NonNull final PluginLoadCallback callback, final String source) {
        if (PatchProxy.applyVoidThreeRefs(activity, callback, source, (Object) null, FaceRecognitionLoader.class, "1")) {
            return;
        }
        // Runs on every call that PatchProxy does not take over, before the plugin check.
        YodaSharedState.update(AppEnv.getInstance().getState());

        // One timer per call. The listener captures it so the install outcome is reported against
        // the same timer.
        final FaceRecognitionTimer timer = new FaceRecognitionTimer();
        // The timer reports 1 when the plugin was already available, 2 after a successful install
        // and 3 after a failure.
        if (isAntiSpamInstalled()) {
            // Fetches the service from PluginManager by a fixed id, the same id used in onSucceed.
            PluginService service = (PluginService) PluginManager.get(-1094585357);
            callback.onLoaded(service);
            timer.report(1, source);
        } else {
            // Only onSucceed and onFailed reach callback. Progress, pending, cancel, start, finish
            // and error events go to DownloadListenerDefaults.
            DownloadDispatcher2.Request request = DownloadDispatcher2.with(activity).setListener(new DownloadDispatcher2.DownloadListener() {

                @Override
                public void onSucceed() {
                    if (PatchProxy.applyVoid((Object[]) null, this, getClass(), "1")) {
                        return;
                    }

                    Log.info(TAG, "onLoadSucceed");
                    PluginService service = (PluginService) PluginManager.get(-1094585357);
                    callback.onLoaded(service);
                    timer.report(2, source);
                }

                @Override
                public void onFailed(boolean errorInRemote) {
                    // PatchProxy is consulted only when it supports the listener's class, and can
                    // then suppress the failure handling.
                    if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(errorInRemote, this, getClass(), "2")) {
                        return;
                    }
                    // Remote errors are logged and then handled like local failures.
                    if (errorInRemote) {
                        Log.info(TAG, "onLoadFailed in remote");
                    }
                    Log.info(TAG, "onLoadFailed");
                    // Failures always report error code 999999.
                    callback.onFail(999999);
                    timer.report(3, source);
                }

                @Override
                public void onProgress(DownloadDispatcher2.Progress progress) {
                    DownloadListenerDefaults.onProgress(this, progress);
                }

                @Override
                public void onPending() {
                    DownloadListenerDefaults.onPending(this);
                }

                @Override
                public void onCancel() {
                    DownloadListenerDefaults.onCancel(this);
                }

                @Override
                public void onDownloadStart() {
                    DownloadListenerDefaults.onDownloadStart(this);
                }

                @Override
                public void onDownloadFinish() {
                    DownloadListenerDefaults.onDownloadFinish(this);
                }

                @Override
                public void onError(Exception e) {
                    DownloadListenerDefaults.onError(this, e);
                }

                @Override
                public void onStart() {
                    DownloadListenerDefaults.onStart(this);
                }

            });
            // Starts installing "antispam" with the request built from activity, so the listener
            // above receives the outcome.
            PluginInstallKt.install(Dva.instance().getPluginInstallManager(), "antispam", request);
        }

    }

    /**
     * Returns a PatchProxy-supplied Boolean when there is one. Otherwise it treats antispam as
     * available when its switch is enabled or Dva already has it loaded.
     */
    private static boolean isAntiSpamInstalled() {
        Object value = PatchProxy.apply((Object[]) null, (Object) null, FaceRecognitionLoader.class, "2");
        if (value != PatchProxyResult.class) {
            return ((Boolean) value).booleanValue();
        } else {
            // When the switch is enabled, Dva is not queried at all, and loadFaceRecognition
            // fetches the service directly.
            return SwitchConfig.isEnabled("antispam") || Dva.instance().isLoaded("antispam");
        }
    }

}
