package ad.commercial.ui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin.Plugin2;

/**
 * Plugin interface that supplies one presenter.
 */
public interface PresenterProvider extends Plugin2 {
    PresenterV2 getPresenter();
}
