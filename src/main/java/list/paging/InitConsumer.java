package list.paging;

import handlers.ValueHandler;

public final class InitConsumer implements ValueHandler {

    public final BasePresenter presenter;

    @Override
    public final void accept(Object obj) {
        // Any emitted value only signals that the initial load has started.
        presenter.onLoadStarted();
    }

    public InitConsumer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
