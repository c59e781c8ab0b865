package sliding;

/**
 * Follows a sliding panel: turns a horizontal drag into an open ratio and hears where the panel
 * starts, heads to, moves through and settles.
 */
public interface ProgressCallback {
    float computeProgress(float dx);

    void onScrollStart(float from);

    void onScrollTo(float to);

    void onProgress(float progress);

    void onSettled(float progress);
}
