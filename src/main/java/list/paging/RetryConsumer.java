/*
 * RxJava consumer that ignores its value and calls the presenter's onLoadStarted when a retry
 * begins.
 */
package list.paging;

import io.reactivex.functions.Consumer;

public final class RetryConsumer implements Consumer {

    public final BasePresenter presenter;

    @Override
    public final void accept(Object obj) {
        presenter.onLoadStarted();
    }

    public RetryConsumer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
