package listener;

import list.paging.DataEvent;
import tips.SelectObservableProvider;

/** Tells a comment list's footer tips of its page list's loads. */
public class ImagePreviewFragmentPresenter implements DataEvent {
    public final SelectObservableProvider tips;

    public ImagePreviewFragmentPresenter(SelectObservableProvider tips) {
        this.tips = tips;
    }

    @Override
    public void onStartLoading(boolean firstPage, boolean fromCache) {
        tips.showLoading(firstPage);
    }

    @Override
    public void onFinishLoading(boolean firstPage, boolean fromCache) {
        tips.hideProgress();
        tips.updateEmptyState();
    }

    /** The footer follows loads only; changes in between are shown by the rows. */
    @Override
    public void onDataModified(boolean reset) {
    }

    @Override
    public void onError(boolean firstPage, Throwable error) {
        tips.onLoadError(firstPage, error);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
