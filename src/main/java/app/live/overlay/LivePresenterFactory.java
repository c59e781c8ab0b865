/*
 * Declares a plugin that builds one presenter from a stream of card data, a card config and an
 * enabled flag.
 */
package app.live.overlay;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import card.LiveCardConfig;
import card.LiveCardData;
import plugin.Plugin;
import io.reactivex.Observable;

public interface LivePresenterFactory extends Plugin {
    PresenterV2 createPresenter(Observable<LiveCardData> liveCardDataObservable, LiveCardConfig liveCardConfig, boolean enabled);
}
