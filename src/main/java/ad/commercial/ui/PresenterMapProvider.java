/*
 * Plugin that exposes presenters in a Map keyed by string name.
 */
package ad.commercial.ui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.Map;

import plugin.Plugin;

public interface PresenterMapProvider extends Plugin {
    Map<String, PresenterV2> getPresenterMap();
}
