/*
 * Builds a presenter for a given tabs panel configuration.
 */
package app.comment.panel;

import com.kwai.component.tabs.panel.TabsPanelConfig;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

public interface PanelPresenterFactory {

  PresenterV2 createPresenter(TabsPanelConfig config);

}
