package interstitial;

/**
 * Every method here is empty and does not forward to the presenter.
 */
public final class InterstitialUtils {

    public static void attach(@d0.a_2 InterstitialPresenter interstitialPresenter,
                              InterstitialPlayParams interstitialPlayParams) {
    }

    public static void bindConfig(InterstitialPresenter interstitialPresenter,
                                  InterstitialDismissParams interstitialDismissParams) {
    }

    public static void report(@d0.a_2 InterstitialPresenter interstitialPresenter,
        String eventName, String eventParams) {
    }

    public static void start(InterstitialPresenter interstitialPresenter) {
    }
}
