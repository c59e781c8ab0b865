/*
 * RxJava consumer that calls the presenter's refresh for every value it receives; the value itself
 * is ignored.
 */
package reward;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer implements Consumer {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    @Override
    public final void accept(Object o) {
        this.presenter.refresh();
    }

    public RefreshConsumer(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }
}
