/*
 * Listener through which the banner code reports its render outcome and auto-hide changes.
 */
package app.torvofen;

public interface BannerCallback {
    void onAutoHideChanged(boolean autoHide);

    void onRenderFailed();

    void onRenderSuccess();

    void onResult(String result);
}
