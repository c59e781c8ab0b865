/*
 * Confirm listener that clears the liked flag on the presenter's photo through DalteNiaUtils, then
 * refreshes the presenter's UI.
 */
package reward;

import com.kuaishou.android.model.mix.DalteNiaUtils;
import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

import dialog.GiftDialogs;

public final class GiftConfirmCallback implements GiftDialogs.ConfirmListener {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    @Override
    public final void onConfirm() {
        BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter = this.presenter;
        DalteNiaUtils.setLiked(baseRewardPhotoSelectGiftWithAnimPresenter.photo.getDalteNia(), false);
        // refreshUi runs after the flag is cleared, so the refresh reads the cleared state.
        baseRewardPhotoSelectGiftWithAnimPresenter.refreshUi();
    }

    public GiftConfirmCallback(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }
}
