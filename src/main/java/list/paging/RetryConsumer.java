package list.paging;

import handlers.ValueHandler;

public final class RetryConsumer implements ValueHandler {

    public final BasePresenter presenter;

    @Override
    public final void accept(Object obj) {
        // Any emitted value only signals that a retry load has started.
        presenter.onLoadStarted();
    }

    public RetryConsumer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
