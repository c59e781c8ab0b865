package ad.commercial.ui;

import android.app.Activity;

import interstitial.InterstitialConfig;
import interstitial.InterstitialExtra;
import interstitial.InterstitialParam;
import kotlin.Unit;
import plugin.Plugin;

/**
 * Plugin interface for opening ad dialogs, pages and panels; callbacks are kotlin.jvm.functions.Function1 functions.
 */
public interface AdDialogLauncher extends Plugin {
    void launchAdDialog(Activity activity, InterstitialExtra extra, kotlin.jvm.functions.Function1<Object, Unit> callback);

    void launchAdPage(Activity activity, InterstitialConfig config, kotlin.jvm.functions.Function1<Object, Unit> callback);

    void openAdDialog(InterstitialExtra extra, kotlin.jvm.functions.Function1<Object, Unit> callback);

    void showAdPage(InterstitialConfig config, kotlin.jvm.functions.Function1<Object, Unit> callback);

    /**
     * The panel methods return a io.reactivex.disposables.Disposable and also pass that same type to their callback.
     */
    io.reactivex.disposables.Disposable openAdPanel(InterstitialParam param, kotlin.jvm.functions.Function1<? super io.reactivex.disposables.Disposable, Unit> callback);

    io.reactivex.disposables.Disposable showAdPanel(Activity activity, InterstitialParam param, kotlin.jvm.functions.Function1<? super io.reactivex.disposables.Disposable, Unit> callback);

    /**
     * Takes a long delay, a long interval, an int timeout and a long task id; units are not fixed
     * here.
     */
    io.reactivex.disposables.Disposable createAdTask(long delay, long interval, int timeout, long taskId);
}
