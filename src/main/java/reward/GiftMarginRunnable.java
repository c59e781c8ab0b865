/*
 * Runnable that gives the presenter's animation view a top margin of 18% of the container's
 * height, read at the moment the runnable runs.
 */
package reward;

import android.view.ViewGroup;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class GiftMarginRunnable implements Runnable {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    @Override
    public final void run() {
        BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter = this.presenter;
        // Example: a container 1000 px tall gives 180.0, which is cast down to a 180 px margin; a
        // container height of 0 gives a margin of 0.
        float f = baseRewardPhotoSelectGiftWithAnimPresenter.getContainerView().getHeight() * 0.18f;
        // The layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) baseRewardPhotoSelectGiftWithAnimPresenter.animationView.getLayoutParams();
        marginLayoutParams.topMargin = (int) f;
        baseRewardPhotoSelectGiftWithAnimPresenter.animationView.setLayoutParams(marginLayoutParams);
    }

    public GiftMarginRunnable(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }
}
