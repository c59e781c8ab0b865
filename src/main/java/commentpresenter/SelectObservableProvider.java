package commentpresenter;

import com.kuaishou.android.model.mix.QComment;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Row selection: a long press on the row selects its comment (for copy, report or delete). */
public class SelectObservableProvider extends PresenterV2 {
    private final PublishSubject<QComment> selections = PublishSubject.create();

    @Override
    protected void onCreate() {
        getRootView().setOnLongClickListener(v -> {
            QComment comment = inject(QComment.class);
            if (comment == null) {
                return false;
            }
            selections.onNext(comment);
            return true;
        });
    }

    public Observable<QComment> observeSelect() {
        return selections;
    }
}
