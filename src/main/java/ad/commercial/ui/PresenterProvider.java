/*
 * Plugin that supplies one PresenterV2 through a single getter.
 */
package ad.commercial.ui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin.Plugin;

public interface PresenterProvider extends Plugin {
    PresenterV2 getPresenter();
}
