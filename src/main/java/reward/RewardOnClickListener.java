/*
 * Click listener that calls onRewardClick on the presenter it was built with; the clicked view is
 * not used.
 */
package reward;

import android.view.View;

import com.kwai.feature.component.photofeatures.reward.presenter.RewardBasePresenter;

public final class RewardOnClickListener implements View.OnClickListener {

    public final RewardBasePresenter presenter;

    @Override
    public final void onClick(View view) {
        this.presenter.onRewardClick();
    }

    public RewardOnClickListener(RewardBasePresenter p) {
        this.presenter = p;
    }
}
