package list.paging;

import handlers.ValueHandler;

public final class RefreshConsumer implements ValueHandler {

    public final BasePresenter presenter;

    @Override
    public final void accept(Object obj) {
        // Any emitted value only signals that a refresh load has started.
        presenter.onLoadStarted();
    }

    public RefreshConsumer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
