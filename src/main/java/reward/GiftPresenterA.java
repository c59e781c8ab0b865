/*
 * Gift presenter whose only addition is the fixed layout id it reports to the base presenter.
 */
package reward;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

public final class GiftPresenterA extends BaseRewardPhotoSelectGiftWithAnimPresenter {
    @Override
    public int getLayoutId() {
        return 2131558896;
    }
}
