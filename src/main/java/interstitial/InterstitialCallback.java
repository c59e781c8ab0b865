/*
 * Callback contract for an interstitial's lifecycle: shown, status changed (as an int code) and
 * closed.
 */
package interstitial;

public interface InterstitialCallback {

    void onShow();

    void onStatusChanged(int status);

    void onClose();
}
