/*
 * Lottie result listener that installs each loaded composition into the presenter's animation
 * view, replacing whatever composition the view held before.
 */
package reward;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class CompositionResultListener implements com.airbnb.lottie.LottieListener {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    @Override
    public final void onResult(Object obj) {
        // The result must be a com.airbnb.lottie.LottieComposition or the cast fails.
        this.presenter.animationView.setComposition((com.airbnb.lottie.LottieComposition) obj);
    }

    public CompositionResultListener(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }
}
