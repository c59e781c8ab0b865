package event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import result.PageResult;

/** Hands a page's results to whoever follows them (its stats logger). */
public class PageEventSource {
    private final PublishSubject<PageResult> results = PublishSubject.create();

    public void dispatch(PageResult result) {
        results.onNext(result);
    }

    public Observable<PageResult> results() {
        return results.hide();
    }
}
