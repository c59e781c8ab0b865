/*
 * Calls made to the album page by its container: they toggle scrolling and swiping, ask for
 * visibility and loading state, and report readiness, back presses, progress and tab changes.
 */
package app.album.config;

public interface AlbumPageCallback {
    void setScrollEnabled(boolean enabled);

    void setSwipeEnabled(boolean enabled);

    boolean isVisible();

    boolean isLoading();

    void onPageReady();

    void onBackPressed();

    void onProgressUpdated(boolean finished, long duration, int progress);

    void onTabSelected(int position);

    void onTabScrolled(int position);
}
