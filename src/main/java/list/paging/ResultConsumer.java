/*
 * RxJava consumer that passes each LoadResult to the presenter's onLoadResult.
 */
package list.paging;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {

    public final BasePresenter presenter;

    @Override
    public final void accept(Object obj) {
        BasePresenter.LoadResult loadResult = (BasePresenter.LoadResult) obj;
        // A result that is neither from cache nor followed by more emissions disposes
        // loadDisposable first. Any other result leaves the subscription open for later emissions.
        if (!loadResult.fromCache && !loadResult.hasMoreEmissions) {
            BasePresenter basePresenter = presenter;
            basePresenter.loadDisposable.dispose();
        }
        presenter.onLoadResult((BasePresenter.LoadResult) obj);
    }

    public ResultConsumer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
