/*
 * RxJava consumer that ignores its value and signals the presenter's onLoadStarted for a load.
 */
package list.paging;

import io.reactivex.functions.Consumer;

public final class LoadConsumer implements Consumer {

    public final BasePresenter presenter;

    @Override
    public final void accept(Object obj) {
        presenter.onLoadStarted();
    }

    public LoadConsumer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
