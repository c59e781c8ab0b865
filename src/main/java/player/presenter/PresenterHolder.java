package player.presenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin.Plugin2;

/**
 * Plugin that exposes a single presenter.
 */
public interface PresenterHolder extends Plugin2 {
    PresenterV2 getPresenter();
}
