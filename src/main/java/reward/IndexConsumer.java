/*
 * RxJava consumer that stores each received Integer as the presenter's pendingIndex, then calls
 * refresh. The store comes first, so the refresh sees the new index.
 */
package reward;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;

import io.reactivex.functions.Consumer;

public final class IndexConsumer implements Consumer {

    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    @Override
    public final void accept(Object o) {
        BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter = this.presenter;
        Integer num = (Integer) o;
        baseRewardPhotoSelectGiftWithAnimPresenter.pendingIndex = num;
        baseRewardPhotoSelectGiftWithAnimPresenter.refresh();
    }

    public IndexConsumer(BaseRewardPhotoSelectGiftWithAnimPresenter presenter) {
        this.presenter = presenter;
    }
}
