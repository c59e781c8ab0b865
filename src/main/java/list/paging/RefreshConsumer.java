/*
 * RxJava consumer that ignores its value and calls the presenter's onLoadStarted when a refresh
 * begins.
 */
package list.paging;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer implements Consumer {

    public final BasePresenter presenter;

    @Override
    public final void accept(Object obj) {
        presenter.onLoadStarted();
    }

    public RefreshConsumer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
