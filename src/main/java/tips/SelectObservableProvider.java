package tips;

/** The footer tips of a comment list: loading, first-page progress, network error, empty guide and "no more". */
public interface SelectObservableProvider {
    void onLoadError(boolean firstPage, Throwable error);

    void showLoading(boolean refresh);

    void hideProgress();

    void hideEmptyTips();

    void hideNetError();

    void showEmptyGuide();

    /** Shows the empty guide or the "no more" footer as the list's rows decide. */
    void updateEmptyState();

    void hideNoMoreContent();

    // What the comment list (CommentStateConsumer) asks of its tips after each list update.

    /** A loaded first page gave no rows. */
    default void showError() {
        onLoadError(true, null);
    }

    default void showEmpty(boolean animate) {
        showEmptyGuide();
    }

    default void hideEmpty() {
        hideEmptyTips();
    }

    /** The list has rows and no more pages: the "no more" footer. */
    default void showNoMore() {
        updateEmptyState();
    }
}
