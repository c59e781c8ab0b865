/*
 * RxJava transformer that picks where a page request subscribes, based on the presenter's current
 * page index.
 */
package list.paging;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import schedulers.AppSchedulers;

public final class ListTransformer implements ObservableTransformer {

    public final BasePresenter presenter;

    @Override
    public final ObservableSource apply(Observable stream) {
        // Only the first page, index 0, subscribes on AppSchedulers.DEFAULT; later pages keep the
        // stream's own scheduling.
        if (presenter.getPageIndex() == 0) {
            return stream.subscribeOn(AppSchedulers.DEFAULT);
        }
        return stream;
    }

    public ListTransformer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
