/*
 * Listens to a fragment's lifecycle events and, on DESTROY, removes the presenter from its
 * delegate's refresh callbacks, so the delegate stops calling back into a presenter whose fragment
 * is gone.
 */
package homerefresh;

import com.kwai.component.homepage_interface.homeitemfragment.HomeItemRefreshPresenter;

import io.reactivex.functions.Consumer;
import com.trello.rxlifecycle3.android.FragmentEvent;

/** Unhooks the refresh wrapper from its controller when its fragment is destroyed. */
public final class FragmentEventConsumer implements Consumer<FragmentEvent> {
    public final HomeItemRefreshPresenter presenter;

    public FragmentEventConsumer(HomeItemRefreshPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(FragmentEvent event) {
        // Every other lifecycle event is ignored.
        if (event == FragmentEvent.DESTROY) {
            presenter.delegate.removeRefreshCallback(presenter);
        }
    }
}
