/*
 * Static helpers that pair an InterstitialPresenter with play params, dismiss params, an event
 * report or a start request; their bodies are empty, so calls leave the presenter untouched.
 */
package interstitial;

public final class InterstitialUtils {

    public static void attach(@androidx.annotation.NonNull InterstitialPresenter interstitialPresenter,
                              InterstitialPlayParams interstitialPlayParams) {
    }

    public static void bindConfig(InterstitialPresenter interstitialPresenter,
                                  InterstitialDismissParams interstitialDismissParams) {
    }

    public static void report(@androidx.annotation.NonNull InterstitialPresenter interstitialPresenter,
        String eventName, String eventParams) {
    }

    public static void start(InterstitialPresenter interstitialPresenter) {
    }
}
