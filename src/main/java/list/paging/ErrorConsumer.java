/*
 * RxJava error consumer that passes load failures to the presenter's onLoadError.
 */
package list.paging;

import io.reactivex.exceptions.CompositeException;

import java.io.IOException;

import io.reactivex.functions.Consumer;

import util.ErrorUtils;

public final class ErrorConsumer implements Consumer {

    public final BasePresenter presenter;

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        BasePresenter basePresenter = presenter;
        // A composite error is narrowed by ErrorUtils.firstOrDefault over its inner exceptions,
        // with a new IOException as the default argument. Any other error passes through
        // unchanged.
        boolean isComposite = error instanceof CompositeException;
        basePresenter.onLoadError(isComposite ? ErrorUtils.firstOrDefault(((CompositeException) error).getExceptions(), new IOException("Network error")) : error);
    }

    public ErrorConsumer(BasePresenter basePresenter) {
        this.presenter = basePresenter;
    }
}
