/*
 * Plugin that binds a PresenterV2 under a string tag.
 */
package ad.commercial.ui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin.Plugin;

public interface PresenterBinder extends Plugin {
    void bindPresenter(PresenterV2 presenter, String tag);
}
