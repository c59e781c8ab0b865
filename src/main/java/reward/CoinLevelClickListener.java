/*
 * Click handler for one coin level in the reward panel. A click selects the bound level through
 * the presenter, unless DalteNiaUtils reports the presenter's photo as already liked, in which
 * case the click does nothing.
 */
package reward;

import android.view.View;

import com.kuaishou.android.model.mix.DalteNiaUtils;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class CoinLevelClickListener implements View.OnClickListener {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public final RewardPanelInfoResponse.KsCoinLevel coinLevel;

    @Override
    public final void onClick(View view) {
        BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter = this.presenter;
        RewardPanelInfoResponse.KsCoinLevel ksCoinLevel = this.coinLevel;
        if (!DalteNiaUtils.isLiked(baseRewardPhotoSelectGiftWithAnimPresenter.photo.getDalteNia())) {
            baseRewardPhotoSelectGiftWithAnimPresenter.selectCoinLevel(ksCoinLevel, false);
        }
    }

    /**
     * Presenter and level are fixed at construction, so each level view needs its own listener
     * instance.
     */
    public CoinLevelClickListener(BaseRewardPhotoSelectGiftWithAnimPresenter presenter, RewardPanelInfoResponse.KsCoinLevel ksCoinLevel) {
        this.presenter = presenter;
        this.coinLevel = ksCoinLevel;
    }
}
