/*
 * RxJava Action that hides the presenter's hint view when run. Visibility 8 is View.GONE, so the
 * view also takes no layout space.
 */
package reward;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

import io.reactivex.functions.Action;

public final class HideViewAction implements Action {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    @Override
    public final void run() {
        this.presenter.hintView.setVisibility(8);
    }

    public HideViewAction(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }
}
