/*
 * Builds a presenter for a model using the given activity provider.
 */
package app.share9;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public interface PresenterFactory<MODEL> {

    PresenterV2 createPresenter(ActivityProvider activityProvider, MODEL model);
}
