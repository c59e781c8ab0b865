/*
 * Shows the pull animation, clamped to the pull progress, while pulling, and on release either
 * asks the trigger to refresh or resets. onRefreshing swaps in the looping refresh animation, and
 * onReset hides both. Each view is inflated from its stub on first need and kept in a field.
 */
package dynamicrefresh;

import android.view.View;
import android.view.ViewStub;

import com.airbnb.lottie.LottieAnimationView;

import refreshconfig.RefreshConfig;

/**
 * Drives a refresh header's two Lottie animations: the pull animation follows the pull progress,
 * the refresh animation loops while refreshing. A pull released past its end starts a refresh
 * through the trigger.
 */
public class LottieRefreshDelegate {
    private final ViewStub pullStub;
    private final ViewStub refreshStub;
    private final RefreshConfig.AnimationConfig config;
    private final RefreshTrigger trigger;
    private LottieAnimationView pullView;
    private LottieAnimationView refreshView;

    public LottieRefreshDelegate(ViewStub pullStub, ViewStub refreshStub, RefreshConfig.AnimationConfig config, RefreshTrigger trigger) {
        this.pullStub = pullStub;
        this.refreshStub = refreshStub;
        this.config = config;
        this.trigger = trigger;
    }

    /**
     * A ViewStub inflates only once, so the inflated view is cached here and later calls reuse it.
     */
    private LottieAnimationView pullView() {
        if (pullView == null) {
            pullView = (LottieAnimationView) pullStub.inflate();
            pullView.setAnimationFromUrl(config.pullAnimationUrl);
        }
        return pullView;
    }

    private LottieAnimationView refreshView() {
        if (refreshView == null) {
            refreshView = (LottieAnimationView) refreshStub.inflate();
            refreshView.setAnimationFromUrl(config.refreshAnimationUrl);
            // -1 repeats the animation until cancelAnimation in onReset.
            refreshView.setRepeatCount(-1);
        }
        return refreshView;
    }

    /** progress runs from 0 (not pulled) to 1 (pulled far enough to refresh). */
    public void onPull(float progress) {
        LottieAnimationView view = pullView();
        view.setVisibility(View.VISIBLE);
        // Values outside 0..1 are clamped: 1.3 shows the last frame and -0.2 the first.
        view.setProgress(Math.min(1f, Math.max(0f, progress)));
    }

    public void onRelease(float progress) {
        // Only a pull that reached 1 starts a refresh; 0.99 resets instead.
        if (progress >= 1f) {
            trigger.startRefresh();
        } else {
            onReset();
        }
    }

    public void onRefreshing() {
        // Hides the pull animation so only the refresh one shows.
        if (pullView != null) {
            pullView.setVisibility(View.GONE);
        }
        LottieAnimationView view = refreshView();
        view.setVisibility(View.VISIBLE);
        view.playAnimation();
    }

    public void onReset() {
        // Null checks keep a reset from inflating stubs that were never shown.
        if (refreshView != null) {
            refreshView.cancelAnimation();
            refreshView.setVisibility(View.GONE);
        }
        if (pullView != null) {
            pullView.setProgress(0f);
            pullView.setVisibility(View.GONE);
        }
    }
}
