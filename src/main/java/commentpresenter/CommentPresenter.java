package commentpresenter;

import com.kuaishou.android.model.mix.QComment;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Row clicks: a tap on the row emits its comment (the list opens the reply input for it). */
public class CommentPresenter extends PresenterV2 {
    private final PublishSubject<QComment> clicks = PublishSubject.create();

    @Override
    protected void onCreate() {
        getRootView().setOnClickListener(v -> handleClick());
    }

    public void handleClick() {
        QComment comment = inject(QComment.class);
        if (comment != null) {
            clicks.onNext(comment);
        }
    }

    public Observable<QComment> observeClicks() {
        return clicks;
    }
}
