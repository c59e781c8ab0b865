package list.paging;

import reactive.Stream;
import reactive.StreamSource;
import reactive.StreamTransformer;

import scheduling.AppSchedulers;

public final class ListTransformer implements StreamTransformer {

    public final BasePresenter presenter;

    @Override
    public final StreamSource transform(Stream stream) {
        // Only the first page is moved to the default scheduler; later pages stay on the caller's
        // thread.
        if (presenter.getPageIndex() == 0) {
            return stream.runOn(AppSchedulers.DEFAULT);
        }
        return stream;
    }

    public ListTransformer(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
