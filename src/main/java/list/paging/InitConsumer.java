/*
 * RxJava consumer that ignores the emitted value and tells the presenter a load has started.
 */
package list.paging;

import io.reactivex.functions.Consumer;

public final class InitConsumer implements Consumer {

    public final BasePresenter presenter;

    @Override
    public final void accept(Object obj) {
        presenter.onLoadStarted();
    }

    public InitConsumer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
