package ad.commercial.ui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.Map;

import plugin.Plugin2;

/**
 * Plugin interface that supplies presenters keyed by String.
 */
public interface PresenterMapProvider extends Plugin2 {
    Map<String, PresenterV2> getPresenterMap();
}
