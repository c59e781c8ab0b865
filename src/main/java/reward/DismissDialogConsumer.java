/*
 * RxJava consumer that dismisses the presenter's fragment when it receives true. A false value
 * leaves the fragment open, and a null value throws when it is unboxed.
 */
package reward;

import com.kwai.feature.component.photofeatures.reward.presenter.RewardBasePresenter;

import io.reactivex.functions.Consumer;

public final class DismissDialogConsumer implements Consumer {

    public final RewardBasePresenter presenter;

    @Override
    public final void accept(Object o) {
        RewardBasePresenter rewardBasePresenter = this.presenter;
        Boolean show = (Boolean) o;
        if (show) {
            rewardBasePresenter.fragment.dismiss();
        }
    }

    public DismissDialogConsumer(RewardBasePresenter p) {
        this.presenter = p;
    }
}
