/*
 * Static show and error notifiers that take an InterstitialView.ViewListener; both bodies are
 * empty, so calls do not touch the listener.
 */
package interstitial;

public final class InterstitialHelper {

    public static void notifyShown(InterstitialView.ViewListener viewListener) {
    }

    public static void notifyError(InterstitialView.ViewListener viewListener,
        String message) {
    }
}
