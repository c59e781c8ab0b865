package homeitem;

import com.kwai.component.homepage_interface.homeitemfragment.presenter.HomeItemRecoRealShowPresenter;

import homeevent.HomeListEvent;
import io.reactivex.functions.Consumer;

/** Reports the items a home list has shown when the list is left. */
public final class HomeListEventConsumer implements Consumer<HomeListEvent> {
    public final HomeItemRecoRealShowPresenter presenter;

    public HomeListEventConsumer(HomeItemRecoRealShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(HomeListEvent event) {
        presenter.reportRecShow();
    }
}
