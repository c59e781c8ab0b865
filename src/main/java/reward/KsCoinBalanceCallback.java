/*
 * Balance callback that ignores the response passed in. It reads the balance from the
 * KsCoinBalanceService found through ServiceLocator, stores it in rewardInfo, emits a signal on
 * balanceSubject and refreshes the UI.
 */
package reward;

import balance.ResultCallback;

import coin.KsCoinBalanceService;

import com.kwai.feature.component.photofeatures.reward.presenter.RewardBasePresenter;
import com.velbeno.gifshow.model.response.BalanceResponse;

import service.ServiceLocator;

public final class KsCoinBalanceCallback implements ResultCallback {

    public final RewardBasePresenter presenter;

    @Override
    public final void onResult(BalanceResponse balanceResponse) {
        this.presenter.rewardInfo.mKsCoinBalance = ((KsCoinBalanceService) ServiceLocator.get(1284505933)).getBalance();
        // A new placeholder object is emitted each time, so subscribers learn only that the
        // balance changed.
        this.presenter.balanceSubject.onNext(new Object());
        this.presenter.refreshUi();
    }

    public KsCoinBalanceCallback(RewardBasePresenter p) {
        this.presenter = p;
    }
}
