/*
 * Plugin contract exposing a single PresenterV2 through getPresenter.
 */
package player.presenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin.Plugin;

public interface PresenterHolder extends Plugin {
    PresenterV2 getPresenter();
}
