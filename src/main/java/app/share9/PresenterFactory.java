package app.share9;

import presenter.Presenter;

/**
 * Creates a presenter for a model in the given activity context.
 */
public interface PresenterFactory<MODEL> {

    Presenter createPresenter(ActivityProvider activityProvider, MODEL model);
}
