package provider;

/**
 * Tips of a list page: shows and hides its loading row, empty placeholder and error tip as its
 * page list loads.
 */
public interface SelectObservableProvider {
    void onStart();

    void onStop();

    void showPlaceholder();

    void hidePlaceholder();

    /** firstPage: the load is of the first page (a refresh). */
    void setLoading(boolean firstPage);

    void hideLoading();

    void showError(boolean firstPage, Throwable error);

    void resetError();
}
