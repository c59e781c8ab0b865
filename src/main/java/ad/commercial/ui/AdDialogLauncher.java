package ad.commercial.ui;

import android.app.Activity;

import interstitial.InterstitialConfig;
import interstitial.InterstitialExtra;
import interstitial.InterstitialParam;
import me3.s1_2;
import plugin.Plugin2;

/**
 * Plugin interface for opening ad dialogs, pages and panels; callbacks are if3.l_2 functions.
 */
public interface AdDialogLauncher extends Plugin2 {
    void launchAdDialog(Activity activity, InterstitialExtra extra, if3.l_2<Object, s1_2> callback);

    void launchAdPage(Activity activity, InterstitialConfig config, if3.l_2<Object, s1_2> callback);

    void openAdDialog(InterstitialExtra extra, if3.l_2<Object, s1_2> callback);

    void showAdPage(InterstitialConfig config, if3.l_2<Object, s1_2> callback);

    /**
     * The panel methods return a be3.b_2 and also pass that same type to their callback.
     */
    be3.b_2 openAdPanel(InterstitialParam param, if3.l_2<? super be3.b_2, s1_2> callback);

    be3.b_2 showAdPanel(Activity activity, InterstitialParam param, if3.l_2<? super be3.b_2, s1_2> callback);

    /**
     * Takes a long delay, a long interval, an int timeout and a long task id; units are not fixed
     * here.
     */
    be3.b_2 createAdTask(long delay, long interval, int timeout, long taskId);
}
