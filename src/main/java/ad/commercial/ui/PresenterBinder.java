package ad.commercial.ui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin.Plugin2;

/**
 * Binds a presenter under a String tag.
 */
public interface PresenterBinder extends Plugin2 {
    void bindPresenter(PresenterV2 presenter, String tag);
}
