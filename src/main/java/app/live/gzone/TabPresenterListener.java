/*
 * Callback that is handed a SydabexTabPresenter in onBind.
 */
package app.live.gzone;

public interface TabPresenterListener {
    void onBind(SydabexTabPresenter presenter);
}
