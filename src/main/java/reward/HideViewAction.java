package reward;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

import de3.a_2;

/**
 * Hides the hint view.
 */
public final class HideViewAction implements a_2 {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    @Override
    public final void run() {
        // 8 is View.GONE.
        this.presenter.hintView.setVisibility(8);
    }

    public HideViewAction(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }
}
