package reward;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

/**
 * Applies a loaded composition to the animation view.
 */
public final class CompositionResultListener implements b4.j_2 {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    @Override
    public final void onResult(Object obj) {
        // The result must be a b4.e_2 or the cast fails.
        this.presenter.animationView.setComposition((b4.e_2) obj);
    }

    public CompositionResultListener(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }
}
