/*
 * PresenterV2 subclass that only adds public tab id, tab name and tab index fields.
 */
package app.live.gzone;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public class SydabexTabPresenter extends PresenterV2 {
    public String tabId;
    public String tabName;
    public int tabIndex;
}
