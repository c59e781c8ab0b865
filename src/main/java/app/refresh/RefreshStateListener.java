/*
 * Callbacks for pull progress and each refresh phase, plus the duration of the refreshed
 * animation.
 */
package app.refresh;

public interface RefreshStateListener {
    void pullProgress(float pullDistance, float progress);

    void releaseToRefresh();


    void pullToRefresh();

    void refreshing();

    void refreshComplete();

    void reset();

    int refreshedAnimatorDuration();
}
